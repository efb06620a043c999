/*
 * Builds the two adapter delegates for the transfer history list: one inflates a fixed header
 * layout with no binding, and one binds a TransferUIModel into a ConstraintFrameBinding row. Both
 * are typed over List<Any>, so they can be registered side by side in one delegation adapter.
 * Clicking a row passes the model's teamTagId and teamId to the caller's callback.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.presentation.extensions.applyBackgroundMainType
import com.valvorix.common.common_ui.presentation.extensions.loadImageCircleCrop
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.tags.feature_tag_career.R
import com.valvorix.features.tags.feature_tag_career.databinding.ConstraintFrameBinding
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TransferHistoryHeaderItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TransferUIModel

object CareerTransferHistoryDelegates {

    // Static header, nothing to bind
    fun header(): AdapterDelegate<List<Any>> =
        adapterDelegate<TransferHistoryHeaderItem, Any>(R.layout.item_career_transfer_header) {}

    /**
     * The callback receives teamTagId as its first argument and teamId as its second.
     */
    fun listItem(
        onItemClick: (Any, Any) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<TransferUIModel, Any, ConstraintFrameBinding>(
        { inflater: LayoutInflater, root: ViewGroup ->
            ConstraintFrameBinding.inflate(inflater, root, false)
        }
    ) {
        bind {
            val model: TransferUIModel = item

            binding.icon.loadImageCircleCrop(
                model.icon,
                CommonR.drawable.ic_team_placeholder
            )

            binding.badge.text = model.teamName

            binding.subtitle.text = model.typeWithPeriod
            binding.title.text = model.date
            binding.caption.text = model.price
            // Visibility follows whether each string is non-empty; a model whose price is ""
            // passes false for the caption.
            binding.caption.setViewVisibility(model.price.isNotEmpty())
            binding.subtitle.setViewVisibility(model.typeWithPeriod.isNotEmpty())

            // The listener is replaced on every bind, so it always captures the model currently
            // shown rather than one from an earlier recycle.
            binding.container.setOnClickListener {
                onItemClick(model.teamTagId, model.teamId)
            }

            binding.container.applyBackgroundMainType(model.backgroundMainType)

            // The divider is gone whenever isHighlighted is false and shown only for highlighted
            // rows.
            binding.divider.isGone = !model.isHighlighted
        }
    }
}
