/*
 * Suspending callback that hands each screen state to the fragment's render method, unchanged.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenState

private class RenderStateFunction(private val fragment: BlogFragment) : suspend (BlogScreenState) -> Unit {
    override suspend fun invoke(state: BlogScreenState) = fragment.render(state)
}
