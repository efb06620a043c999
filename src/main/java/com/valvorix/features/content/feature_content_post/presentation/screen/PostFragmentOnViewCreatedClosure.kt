/*
 * A suspending callback holding a PostFragment; each ContentScreenState it receives goes to
 * emitState, so it can only run inside a coroutine.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState

// Passes collected screen states to PostFragment.emitState
internal class PostFragmentOnViewCreatedClosure(private val fragment: PostFragment) :
    suspend (ContentScreenState) -> Unit {
    override suspend fun invoke(state: ContentScreenState) = fragment.emitState(state)
}
