/*
 * Binds a transfer row. For each holder it inflates two ImageRowBinding rows, one for the outgoing
 * team and one for the incoming team, and reuses them on every later bind. The bind block fills
 * the texts, background, joined icons and click target from the current TagTransferItemUIModel. It
 * then clears tagsFlexbox and adds back only the team rows whose name is non-empty.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.delegate

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.databinding.ImageRowBinding
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView
import com.valvorix.features.tags.feature_tag_transfers.databinding.TransfersDetailsBinding
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransferItemUIModel

internal class TransferItemBinder(
    private val onTransferClick: (String) -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        bindTransferItem(binding)
    }

    private fun bindTransferItem(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        // These two rows are created once per holder, not per bind, so they are shared by every
        // item this holder shows.
        val teamInBinding = ImageRowBinding.inflate(LayoutInflater.from(binding.context))
        val teamOutBinding = ImageRowBinding.inflate(LayoutInflater.from(binding.context))
        binding.bind {
            val itemBinding = binding.binding as TransfersDetailsBinding
            val root = itemBinding.root
            val data = binding.item as TagTransferItemUIModel
            root.setBackgroundType(data.backgroundMainType)
            // Reads binding.item at tap time, so the playerId follows the item bound most
            // recently.
            root.setOnClickListener { onTransferClick((binding.item as TagTransferItemUIModel).playerId) }
            itemBinding.run {
                titleText.setText(data.title)
                labelText.setText(data.subtitle)
                valueText.setText(data.price)
                // A price that is empty hides the value text instead of showing a blank field.
                valueText.setViewVisibility(data.price.isNotEmpty())
                footerText.setText(data.type)
                subtitleText.setText(data.date)
                joinedCircleIcons.setImages(
                    JoinedCircleIconsView.JoinedCircleIconsParams(
                        imageMain = data.mainIcon,
                        imageRelated = data.relatedIcon,
                        backgroundMain = R.drawable.ic_placeholder_main,
                        backgroundRelated = R.drawable.ic_placeholder_extra
                    )
                )
                // Clearing first detaches the reused team rows left from the last bind. Re-adding
                // a view that still has a parent throws IllegalStateException, and a stale row
                // would otherwise stay when its name is now empty.
                tagsFlexbox.removeAllViews()
                // With no outgoing team, the incoming row shows firstImage. With one, the outgoing
                // row shows thirdImage instead.
                teamInBinding.firstImage.setViewVisibility(data.teamOutName.isEmpty())
                teamOutBinding.thirdImage.setViewVisibility(data.teamOutName.isNotEmpty())
                // The outgoing row is added before the incoming one, so when both names are set it
                // appears first in the flexbox.
                if (data.teamOutName.isNotEmpty()) {
                    teamOutBinding.run {
                        text.setText(data.teamOutName)
                        secondImage.loadImageUrl(data.teamOutIcon)
                        tagsFlexbox.addView(teamOutBinding.root)
                    }
                }
                if (data.teamInName.isNotEmpty()) {
                    teamInBinding.run {
                        text.setText(data.teamInName)
                        secondImage.loadImageUrl(data.teamInIcon)
                        tagsFlexbox.addView(teamInBinding.root)
                    }
                }
            }
        }
    }
}
