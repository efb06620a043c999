/*
 * A suspending callback for PostSideEffect values; as a suspend function type it must run inside a
 * coroutine.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

// Passes collected side effects to PostFragment.emitSideEffect
internal class PostFragmentOnViewCreatedClosure2(private val fragment: PostFragment) :
    suspend (PostSideEffect) -> Unit {
    override suspend fun invoke(effect: PostSideEffect) = fragment.emitSideEffect(effect)
}
