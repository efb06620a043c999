/*
 * Suspending callback that hands each screen side effect to the fragment's sideEffect method,
 * unchanged.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect

private class SideEffectFunction(private val fragment: BlogFragment) :
    suspend (BlogScreenSideEffect) -> Unit {
    override suspend fun invoke(effect: BlogScreenSideEffect) = fragment.sideEffect(effect)
}
