/*
 * Makes a view holder show a Compose blocker whose only input is the onUpdateClick callback given
 * to the constructor. When invoked, it registers a bind block on the holder.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ComposeViewBinding

internal class CommentsDelegatesCommentContentBlockerClosure2(
    private val onUpdateClick: () -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, ComposeViewBinding>) -> Unit {

    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<*, ComposeViewBinding>) {
        configureBlocker(p1)
    }

    fun configureBlocker(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, ComposeViewBinding>,
    ) {
        // The content is set inside the bind block, so it is applied when the holder is bound
        // rather than when it is created.
        adapterDelegateViewBinding.bind {
            val composeViewBinding = adapterDelegateViewBinding.binding
            val composeView = composeViewBinding.composeView

            composeView.setContent { CommentsDelegatesCommentContentBlockerClosure2x1x1(onUpdateClick).invoke() }
        }
    }
}
