/*
 * Menu action that puts deletion behind a confirmation dialog: invoking it hands
 * showDeleteConfirmDialog a DeleteCommentAction for the same item.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.content.Context
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_ui.presentation.extensions.showDeleteConfirmDialog

/** Обратный вызов для пункта «Удалить» в меню, показывающий диалог подтверждения удаления. */
internal class ShowDeleteDialogAction(
    private val context: Context,
    private val onDeleteClick: (String, Boolean) -> Unit,
    private val item: CommentModel,
) : () -> Unit {
    override fun invoke() {
        // onDeleteClick is not called here. It runs only through the wrapped DeleteCommentAction,
        // which passes the comment id and the selfComment flag.
        context.showDeleteConfirmDialog(DeleteCommentAction(onDeleteClick, item))
    }
}
