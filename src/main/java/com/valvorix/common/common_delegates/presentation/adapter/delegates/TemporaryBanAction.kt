/*
 * Menu action that, when invoked, reports a TEMPORARY_BAN admin action for the stored comment's
 * author to the listener given at construction.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.CommentModel

/** Обратный вызов для пункта «Временный бан» в меню администратора. */
internal class TemporaryBanAction(
    private val onAdminCommentMenuClick: (AdminActionModel) -> Unit,
    private val item: CommentModel,
) : () -> Unit {
    override fun invoke() {
        // Unlike the likes actions, this one targets item.userId rather than the comment id, so
        // the action applies to the author, not the comment.
        onAdminCommentMenuClick(AdminActionModel(AdminActionType.TEMPORARY_BAN, item.userId))
    }
}
