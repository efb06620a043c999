/*
 * When run, reads the holder's item at that moment and passes its userId to openProfileListener;
 * an item that is not a ParentCommentModel throws ClassCastException.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.comments.ParentCommentModel

internal class CommentsDelegatesParentCommentClosure2x3x1x1(
    private val openProfileListener: (String) -> Unit,
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
) : () -> Unit {

    override fun invoke() {
        openProfileListener.invoke((adapterDelegate.item as ParentCommentModel).userId)
    }
}
