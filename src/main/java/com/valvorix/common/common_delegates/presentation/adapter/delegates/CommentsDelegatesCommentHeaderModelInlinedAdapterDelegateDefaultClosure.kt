/*
 * View-type predicate that claims a list position for the header delegate.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.DefaultCommentsModel

public class CommentsDelegatesCommentHeaderModelInlinedAdapterDelegateDefaultClosure : (Any?, List<*>, Int) -> Boolean {

    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        return isCommentHeader(p1, p2, p3)
    }

    public fun isCommentHeader(
        item: Any?,
        items: List<*>,
        position: Int,
    ): Boolean {
        // Only the item's type decides; a null item returns false, and the list and position are
        // ignored.
        return item is DefaultCommentsModel
    }
}
