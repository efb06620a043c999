/*
 * Composable function object that draws CommentContentBlockerView and passes it the onUpdateClick
 * callback it was constructed with; it holds no other state.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import androidx.compose.runtime.Composable
import com.valvorix.common.common_ui.presentation.compose.common.content_blocker.CommentContentBlockerView

internal class CommentsDelegatesCommentContentBlockerClosure2x1x1(
    private val onUpdateClick: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        CommentContentBlockerView(onUpdateClick)
    }
}
