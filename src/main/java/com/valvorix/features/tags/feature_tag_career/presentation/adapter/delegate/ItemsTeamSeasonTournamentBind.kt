/*
 * Fills a recycled tournament row from its PlayHistoryTournamentItem on each bind, setting the
 * click listener, icon, title and three statistic fields, with clicks reporting the item's id.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.features.tags.feature_tag_career.databinding.TagCareerRowBinding
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryTournamentItem

internal class ItemsTeamSeasonTournamentBind(
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<PlayHistoryTournamentItem, TagCareerRowBinding>,
    private val onSeasonTournamentClick: (item: Any) -> Unit
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) = with(adapterDelegate) {
        with(binding) {
            val item: PlayHistoryTournamentItem = adapterDelegate.item
            // Only favorite items are clickable; for others the listener is cleared so a reused
            // row does not keep one.
            if (item.isFavorite) {
                root.setOnClickListener { handleItemClick(onSeasonTournamentClick, adapterDelegate, it) }
            } else {
                root.setOnClickListener(null)
            }
            icon.loadImageUrl(item.tournamentIcon)
            titleView.text = item.tournamentName
            // Indices 0, 1 and 2 go to subtitleOne, subtitleTwo and valueText, and a missing value
            // leaves empty text, so a single value blanks the last two fields.
            listOf(subtitleOne, subtitleTwo, valueText).forEachIndexed { index, textView ->
                textView.text = item.statisticValues.getOrElse(index) { "" }
            }
        }
    }

    private fun handleItemClick(
        onSeasonTournamentClick: (id: Any) -> Unit,
        delegate: AdapterDelegateViewBindingViewHolder<PlayHistoryTournamentItem, TagCareerRowBinding>,
        view: View
    ) {
        // The id is read from the holder at click time, so it matches the item bound at that
        // moment.
        onSeasonTournamentClick(delegate.item.id)
    }
}
