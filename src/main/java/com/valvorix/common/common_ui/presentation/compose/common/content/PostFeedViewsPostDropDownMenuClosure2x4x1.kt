/*
 * Click handler for a menu item that collapses the post dropdown and then sends the callback a
 * TEMPORARY_BAN admin action.
 */
package com.valvorix.common.common_ui.presentation.compose.common.content

import androidx.compose.runtime.MutableState
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType

internal class PostFeedViewsPostDropDownMenuClosure2x4x1(
    private val expanded: MutableState<Boolean>,
    private val onAdminMenuClick: (AdminActionModel) -> Unit,
    private val postAuthorId: String,
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
        // The model is built with the post author's id rather than a post id, so the action
        // targets the user who wrote the post.
        onAdminMenuClick(
            AdminActionModel(
                AdminActionType.TEMPORARY_BAN,
                postAuthorId,
            ),
        )
    }
}
