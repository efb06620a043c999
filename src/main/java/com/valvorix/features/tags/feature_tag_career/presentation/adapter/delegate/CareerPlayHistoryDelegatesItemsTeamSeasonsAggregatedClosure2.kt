/*
 * Registers, per row, a bind block on a view-binding view holder that fills a play history row
 * from a PlayHistoryItem: team icon, team name, season period and up to three statistic columns.
 * The item's flags then drive styling: isActive decides clickability and enabled state, isActive
 * together with isExpanded chooses accent or default colors and chevron, and isLoaded switches
 * between the extra and container views. A click on an active row reports the item's id to
 * onItemClick.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.loadImageCircleCrop
import com.valvorix.common.common_ui.presentation.extensions.setTextColorRes
import com.valvorix.common.common_ui.presentation.extensions.setVectorDrawable
import com.valvorix.common.common_ui.presentation.extensions.setViewEnable
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.tags.feature_tag_career.databinding.TagCareerLinearBinding
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryItem

/**
 * Implements the function type that a delegate builder expects as its setup block, so an instance
 * can be passed where a lambda would go; invoke only forwards to bind.
 */
internal class CareerPlayHistoryDelegatesItemsTeamSeasonsAggregatedClosure2(
    private val onItemClick: (Any) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<PlayHistoryItem, TagCareerLinearBinding>) -> Unit {
    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<PlayHistoryItem, TagCareerLinearBinding>
    ) = bind(adapterDelegateViewBinding)

    fun bind(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<PlayHistoryItem, TagCareerLinearBinding>) {
        // This block runs on every rebind of a recycled holder, so listener, colors, enabled state
        // and visibility are all set explicitly each time to overwrite whatever the previous item
        // left.
        adapterDelegateViewBinding.bind {
            val binding = adapterDelegateViewBinding.binding
            if (adapterDelegateViewBinding.item.isActive) {
                binding.root.setOnClickListener { onItemClick(adapterDelegateViewBinding.item.id) }
            } else {
                // Clearing the listener stops a recycled view from still firing the click that
                // belonged to an active item it showed before.
                binding.root.setOnClickListener(null)
            }
            binding.root.isEnabled = adapterDelegateViewBinding.item.isActive
            // The common placeholder drawable is passed along with teamIcon to the loader.
            binding.icon.loadImageCircleCrop(
                adapterDelegateViewBinding.item.teamIcon,
                R.drawable.ic_team_placeholder
            )
            binding.title.text = adapterDelegateViewBinding.item.teamName
            binding.subtitle.text = adapterDelegateViewBinding.item.seasonsPeriod
            // Missing values leave the column blank
            listOf(binding.value, binding.count, binding.label).forEachIndexed { index, it ->
                it.text = adapterDelegateViewBinding.item.statisticValues.getOrElse(index) { "" }
            }
            // Accent styling needs both flags: an item with isExpanded true but isActive false
            // still takes the else branch, with the inactive chevron and primary and secondary
            // colors.
            if (adapterDelegateViewBinding.item.isActive && adapterDelegateViewBinding.item.isExpanded) {
                binding.arrowIcon.setVectorDrawable(R.drawable.ic_chevron_active)
                binding.title.setTextColorRes(R.color.text_accent)
                binding.subtitle.setTextColorRes(R.color.text_accent)
                listOf(binding.value, binding.count, binding.label).forEach {
                    it.setTextColorRes(R.color.text_accent)
                }
            } else {
                binding.arrowIcon.setVectorDrawable(R.drawable.ic_chevron_inactive)
                binding.title.setTextColorRes(R.color.text_primary)
                binding.subtitle.setTextColorRes(R.color.text_secondary)
                listOf(binding.value, binding.count, binding.label).forEach {
                    it.setTextColorRes(R.color.text_secondary)
                }
            }
            // All text views and the chevron follow isActive, in line with root.isEnabled set
            // above.
            listOf(
                binding.value,
                binding.count,
                binding.label,
                binding.arrowIcon,
                binding.title,
                binding.subtitle
            ).forEach {
                it.setViewEnable(adapterDelegateViewBinding.item.isActive)
            }
            // extra and container receive opposite flags, so exactly one of them is requested
            // visible for a given isLoaded value.
            binding.extra.setViewVisibility(adapterDelegateViewBinding.item.isLoaded)
            binding.container.setViewVisibility(!adapterDelegateViewBinding.item.isLoaded)
        }
    }
}
