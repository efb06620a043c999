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
 * Binding lambda for a play-history row; every view state is set on each bind, so a recycled
 * holder never keeps values from an earlier item.
 */
internal class CareerPlayHistoryDelegatesItemsTeamSeasonsAggregatedClosure2(
    private val onItemClick: (Any) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<PlayHistoryItem, TagCareerLinearBinding>) -> Unit {
    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<PlayHistoryItem, TagCareerLinearBinding>
    ) = bind(adapterDelegateViewBinding)

    fun bind(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<PlayHistoryItem, TagCareerLinearBinding>) {
        adapterDelegateViewBinding.bind {
            val binding = adapterDelegateViewBinding.binding
            // The listener is cleared for non-clickable items, otherwise a reused row would still
            // fire the previous item's click.
            if (adapterDelegateViewBinding.item.isClickable) {
                binding.root.setOnClickListener { onItemClick(adapterDelegateViewBinding.item.id) }
            } else {
                binding.root.setOnClickListener(null)
            }
            // Enabled state follows the same flag as the listener, so disabled styling and click
            // handling stay in step.
            binding.root.isEnabled = adapterDelegateViewBinding.item.isClickable
            binding.mainIcon.loadImageCircleCrop(
                adapterDelegateViewBinding.item.iconUrl,
                R.drawable.ic_team_placeholder
            )
            binding.teamName.text = adapterDelegateViewBinding.item.teamName
            binding.seasonsRange.text = adapterDelegateViewBinding.item.seasonsRange
            // Missing values leave the column blank
            listOf(binding.value1, binding.value2, binding.value3).forEachIndexed { index, it ->
                it.text = adapterDelegateViewBinding.item.values.getOrElse(index) { "" }
            }
            // Accent styling needs both flags; a clickable but non-expandable row gets the
            // inactive chevron and secondary colours.
            if (adapterDelegateViewBinding.item.isClickable && adapterDelegateViewBinding.item.isExpandable) {
                binding.expandIcon.setVectorDrawable(R.drawable.ic_chevron_active)
                binding.teamName.setTextColorRes(R.color.text_accent)
                binding.seasonsRange.setTextColorRes(R.color.text_accent)
                listOf(binding.value1, binding.value2, binding.value3).forEach {
                    it.setTextColorRes(R.color.text_accent)
                }
            } else {
                binding.expandIcon.setVectorDrawable(R.drawable.ic_chevron_inactive)
                binding.teamName.setTextColorRes(R.color.text_primary)
                // Team name stays primary while the other columns turn secondary, so the name
                // remains the strongest text.
                binding.seasonsRange.setTextColorRes(R.color.text_secondary)
                listOf(binding.value1, binding.value2, binding.value3).forEach {
                    it.setTextColorRes(R.color.text_secondary)
                }
            }
            // Each child view is toggled as well as the root, so child views follow the row's
            // enabled state.
            listOf(
                binding.value1,
                binding.value2,
                binding.value3,
                binding.expandIcon,
                binding.teamName,
                binding.seasonsRange
            ).forEach {
                it.setViewEnable(adapterDelegateViewBinding.item.isClickable)
            }
            // Assistant label and person stats are mutually exclusive; exactly one of the two is
            // shown.
            binding.assistant.setViewVisibility(adapterDelegateViewBinding.item.isAssistant)
            binding.personStats.setViewVisibility(!adapterDelegateViewBinding.item.isAssistant)
        }
    }
}
