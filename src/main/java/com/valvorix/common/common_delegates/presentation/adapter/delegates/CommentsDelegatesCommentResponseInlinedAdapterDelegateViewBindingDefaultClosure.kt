/*
 * View-type predicate that claims a list position for the comment-response delegate.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.comments.CommentResponseModel

public class CommentsDelegatesCommentResponseInlinedAdapterDelegateViewBindingDefaultClosure : (Any?, List<*>, Int) -> Boolean {

    override fun invoke(p1: Any?, p2: List<*>, p3: Int): Boolean {
        return isCommentResponse(p1, p2, p3)
    }

    public fun isCommentResponse(
        item: Any?,
        items: List<*>,
        position: Int,
    ): Boolean {
        // Only the type matters; a null item is rejected and the list and position are unused.
        return item is CommentResponseModel
    }
}
