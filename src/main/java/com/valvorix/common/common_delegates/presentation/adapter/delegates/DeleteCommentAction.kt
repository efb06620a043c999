package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentModel

/** Обратный вызов для пункта «Удалить» в меню комментария. */
internal class DeleteCommentAction(
    private val onDeleteClick: (String, Boolean) -> Unit,
    private val item: CommentModel,
) : () -> Unit {
    /**
     * Passes the comment id together with the item's isSelfComment flag.
     */
    override fun invoke() {
        onDeleteClick(item.id, item.selfComment)
    }
}
