/*
 * Fills a recycled team-season row from its PlayHistoryTeamSeasonItem each time the library binds
 * the holder. It resets the click listener, season badge, three statistic labels, colors, icon and
 * visibility, so nothing from the row's earlier item survives. Clicks report the bound item's id
 * through the callback from the setup block.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setTextColorRes
import com.valvorix.common.common_ui.presentation.extensions.setTintColor
import com.valvorix.common.common_ui.presentation.extensions.setVectorDrawable
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.features.tags.feature_tag_career.databinding.TagCareerItemBinding
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryTeamSeasonItem

internal class ItemsTeamSeasonBind(
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<PlayHistoryTeamSeasonItem, TagCareerItemBinding>,
    private val onItemClick: (item: Any) -> Unit
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) = with(adapterDelegate) {
        with(binding) {
            val item: PlayHistoryTeamSeasonItem = adapterDelegate.item
            if (item.isExpandable) {
                // The lambda reads adapterDelegate.item at click time, so it reports whichever
                // item the holder holds then.
                root.setOnClickListener { handleItemClick(onItemClick, adapterDelegate, it) }
            } else {
                // This is cleared because a recycled holder would otherwise keep the listener of
                // an earlier expandable item.
                root.setOnClickListener(null)
            }
            badgeText.text = item.seasonName
            // Labels take values by index and fall back to empty text: statisticValues ["12", "3"]
            // gives "12", "3" and "", and any values past the third are not shown.
            listOf(labelOne, labelTwo, labelThree).forEachIndexed { index, textView ->
                textView.text = item.statisticValues.getOrElse(index) { "" }
            }
            // Expanded clickable rows use the highlighted colors and icon
            if (item.isExpandable.and(other = item.isHighlighted)) {
                leftContainer.setBackgroundColorRes(R.color.expandedRowBackground)
                rightContainer.setBackgroundColorRes(R.color.expandedRowBackground)
                icon.setVectorDrawable(R.drawable.icExpanded)
                badgeText.setTextColorRes(R.color.expandedRowContent)
                icon.setTintColor(R.color.expandedRowContent)
                listOf(labelOne, labelTwo, labelThree).forEach { textView ->
                    textView.setTextColorRes(R.color.expandedRowContent)
                }
            } else {
                // Highlighted items that are not expandable also land here; both branches set
                // every color and the icon, so a reused row drops the other style.
                leftContainer.setBackgroundColorRes(R.color.rowBackground)
                rightContainer.setBackgroundColorRes(R.color.rowBackground)
                icon.setVectorDrawable(R.drawable.icCollapsed)
                badgeText.setTextColorRes(R.color.rowText)
                icon.setTintColor(R.color.rowIconTint)
                listOf(labelOne, labelTwo, labelThree).forEach { textView ->
                    textView.setTextColorRes(R.color.rowText)
                }
            }
            // The labels, icon and badge are shown only for expandable items, though their text
            // was set above either way.
            listOf(labelOne, labelTwo, labelThree, icon, badgeText).forEach { it.setVisible(item.isExpandable) }
        }
    }

    private fun handleItemClick(
        onItemClick: (id: Any) -> Unit,
        delegate: AdapterDelegateViewBindingViewHolder<PlayHistoryTeamSeasonItem, TagCareerItemBinding>,
        view: View
    ) {
        // Sends the bound item's id; the clicked view is not passed on.
        onItemClick(delegate.item.id)
    }
}
