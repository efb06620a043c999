/*
 * Captures a comment and an admin menu handler, and when run reports a permanent-ban action to
 * that handler.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.CommentModel

internal class CommentsDelegatesGetPopupMenuClosure6(
    private val onAdminCommentMenuClick: (AdminActionModel) -> Unit,
    private val item: CommentModel
) : () -> Unit {

    override fun invoke() {
        // The id passed is the author's userId, not the comment id, so the ban targets the user.
        onAdminCommentMenuClick.invoke(
            AdminActionModel(
                type = AdminActionType.PERMANENTLY_BAN,
                id = item.userId
            )
        )
    }
}
