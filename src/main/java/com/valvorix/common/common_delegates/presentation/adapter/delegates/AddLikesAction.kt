/*
 * Menu action that, when invoked, reports an ADD_LIKES admin action for the stored comment to the
 * listener given at construction.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.CommentModel

/** Обратный вызов для пункта «Добавить лайки» в меню администратора. */
internal class AddLikesAction(
    private val onAdminCommentMenuClick: (AdminActionModel) -> Unit,
    private val item: CommentModel,
) : () -> Unit {
    override fun invoke() {
        // The target is the comment's id, not its author's user id. The item is fixed at
        // construction, so each instance always names the same comment.
        onAdminCommentMenuClick(AdminActionModel(AdminActionType.ADD_LIKES, item.id))
    }
}
