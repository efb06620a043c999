package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentModel

/** Обратный вызов для пункта «Редактировать» в меню комментария. */
internal class EditCommentAction(
    private val onEditClick: (String, String) -> Unit,
    private val item: CommentModel,
) : () -> Unit {
    override fun invoke() {
        // Passes the id first, then the current comment text.
        onEditClick(item.id, item.comment)
    }
}
