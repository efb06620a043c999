/*
 * Hands a CommentsScreenState to the fragment's render; as a suspend operator, invoke must run
 * inside a coroutine and resumes when render returns.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState

internal class RenderStateAction(private val fragment: CommentsScreenFragment) {
    suspend operator fun invoke(model: CommentsScreenState) = fragment.render(model)
}
