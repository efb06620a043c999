/*
 * Captures a comment and, when run, passes its id and stored text, in that order, to the edit
 * handler.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentModel

internal class CommentsDelegatesGetPopupMenuClosure8(
    private val onEditClick: (String, String) -> Unit,
    private val item: CommentModel
) : () -> Unit {

    override fun invoke() {
        onEditClick.invoke(item.id, item.comment)
    }
}
