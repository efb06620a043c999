/*
 * Click handler for the delete item: it collapses the post dropdown, then passes this post's id to
 * the delete callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common.content

import androidx.compose.runtime.MutableState

internal class PostFeedViewsPostDropDownMenuClosure2x7x1(
    private val expanded: MutableState<Boolean>,
    private val onDeleteClick: (String) -> Unit,
    private val postId: String,
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
        onDeleteClick(postId)
    }
}
