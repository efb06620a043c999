/*
 * Passes a CommentsScreenEffect to the fragment's sideEffect; invoke is a suspend operator, so it
 * runs only inside a coroutine.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenEffect

internal class SideEffectAction(private val fragment: CommentsScreenFragment) {
    suspend operator fun invoke(model: CommentsScreenEffect) = fragment.sideEffect(model)
}
