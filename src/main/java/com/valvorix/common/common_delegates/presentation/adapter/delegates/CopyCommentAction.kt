package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentModel

/** Обратный вызов для пункта «Скопировать» в меню комментария. */
internal class CopyCommentAction(
    private val onCopyClick: (String) -> Unit,
    private val item: CommentModel,
) : () -> Unit {
    /**
     * Passes the comment text, not its id, to the copy callback.
     */
    override fun invoke() {
        onCopyClick(item.comment)
    }
}
