/*
 * Click handler for a menu item that collapses the post dropdown and then sends the callback a
 * SUBTRACT_LIKES admin action aimed at this post's id.
 */
package com.valvorix.common.common_ui.presentation.compose.common.content

import androidx.compose.runtime.MutableState
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType

internal class PostFeedViewsPostDropDownMenuClosure2x3x1(
    private val expanded: MutableState<Boolean>,
    private val onAdminMenuClick: (AdminActionModel) -> Unit,
    private val postId: String,
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
        // The action is built with the post id. The two ban handlers in this package use the
        // author id instead.
        onAdminMenuClick(
            AdminActionModel(
                AdminActionType.SUBTRACT_LIKES,
                postId,
            ),
        )
    }
}
