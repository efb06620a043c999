/*
 * Matches only ParentCommentModel items for the view-binding delegate; the list and position are
 * ignored, and null never matches.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.ParentCommentModel

internal class CommentsDelegatesParentCommentInlinedAdapterDelegateViewBindingDefaultClosure : (Any?, List<Any?>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        return (item is ParentCommentModel)
    }
}
