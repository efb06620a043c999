/*
 * Click handler for the edit item: it collapses the post dropdown, then passes this post's id to
 * the edit callback.
 */
package com.valvorix.common.common_ui.presentation.compose.common.content

import androidx.compose.runtime.MutableState

internal class PostFeedViewsPostDropDownMenuClosure2x6x1(
    private val expanded: MutableState<Boolean>,
    private val onEditClick: (String) -> Unit,
    private val postId: String,
) : () -> Unit {

    override fun invoke() {
        expanded.value = false
        onEditClick(postId)
    }
}
