/*
 * Captures a comment and, when run, forwards its id and its self-comment flag to the delete
 * handler.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentModel

internal class CommentsDelegatesGetPopupMenuClosure7(
    private val onDeleteClick: (String, Boolean) -> Unit,
    private val item: CommentModel
) : () -> Unit {

    override fun invoke() {
        onDeleteClick.invoke(item.id, item.selfComment)
    }
}
