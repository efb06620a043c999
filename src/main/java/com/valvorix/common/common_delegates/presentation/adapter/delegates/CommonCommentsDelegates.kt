/*
 * Builds a list-adapter delegate for the comment input row. It inflates the view binding, handles
 * EditTextGroup items, and wires typing and send taps to the given callbacks.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.EditTextGroupBinding

object CommonCommentsDelegates {

    fun createCommentInputDelegate(
        textChanged: (String) -> Unit,
        sendComment: () -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<EditTextGroup, Any, EditTextGroupBinding>(
        { inflater, root -> EditTextGroupBinding.inflate(inflater, root, false) },
        { item, _, _ -> item is EditTextGroup },
        block = {
            val textWatcher = CommentTextWatcher(textChanged)
            binding.etComment.addTextChangedListener(textWatcher)
            binding.ivSend.setOnClickListener {
                // The tap passes no text, so the caller must keep the latest value from
                // textChanged.
                sendComment.invoke()
            }
            bind {
                // Runs on each bind, while the listeners above are added once per view holder.
                binding.ivSend.isVisible = item.visibleSendButton
            }
        },
        layoutInflater = { parent ->
            LayoutInflater.from(parent.context)
        }
    )
}
