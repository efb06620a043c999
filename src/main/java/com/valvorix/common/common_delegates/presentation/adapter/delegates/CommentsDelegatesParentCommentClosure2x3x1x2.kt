/*
 * Opens the profile of the author of the holder's current item, read on each call so a rebound
 * holder uses its new item; a non-ParentCommentModel item throws ClassCastException.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.comments.ParentCommentModel

internal class CommentsDelegatesParentCommentClosure2x3x1x2(
    private val openProfileListener: (String) -> Unit,
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
) : () -> Unit {

    override fun invoke() {
        openProfileListener.invoke((adapterDelegate.item as ParentCommentModel).userId)
    }
}
