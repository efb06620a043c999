/*
 * Sets the pagination row's label to a plural string from the bound model's
 * countForShowInLoadMore, which serves as both the plural selector and the format argument.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.SingleLabelFrameBinding
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel
import com.valvorix.common.common_strings.R

internal class ResponsesPaginationCountUpdater(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<CommentResponsesPaginationModel, SingleLabelFrameBinding>
): (List<Any?>) -> Unit {

    override fun invoke(payloads: List<Any?>) {
        showResponsesCount(payloads)
    }

    /**
     * Payloads are not read; each call rewrites the whole label from holder.item, so a count of 3
     * picks the plural form for 3 and puts 3 into the text.
     */
    fun showResponsesCount(payloads: List<Any?>) {
        adapterDelegateViewBinding.binding.label.text = adapterDelegateViewBinding.context.resources.getQuantityString(
            R.plurals.show_more_responses,
            adapterDelegateViewBinding.item.countForShowInLoadMore,
            adapterDelegateViewBinding.item.countForShowInLoadMore
        )
    }

}
