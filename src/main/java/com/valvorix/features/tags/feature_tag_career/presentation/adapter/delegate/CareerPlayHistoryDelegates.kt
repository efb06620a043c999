/*
 * Builds AdapterDelegates4 delegates for one RecyclerView list of mixed items of type Any that
 * shows a play history. The list holds a static header, a row of indicator column titles,
 * indicator descriptions shown as colored chips, and team-season, tournament and aggregated rows.
 * Each delegate is picked for an item by its type check. The last three delegates take a click
 * callback and pass it to a separate block object along with a separate matcher object. All views
 * are inflated from the parent's context without attaching to the parent, so the RecyclerView can
 * attach them itself.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_resources.R as CommonR
import com.valvorix.common.common_ui.presentation.extensions.TextSpan
import com.valvorix.common.common_ui.presentation.extensions.setColoredChunks
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.features.tags.feature_tag_career.R
import com.valvorix.features.tags.feature_tag_career.databinding.TagCareerFlexBinding
import com.valvorix.features.tags.feature_tag_career.databinding.TagCareerItemBinding
import com.valvorix.features.tags.feature_tag_career.databinding.TagCareerLinearBinding
import com.valvorix.features.tags.feature_tag_career.databinding.TagCareerRowBinding
import com.valvorix.features.tags.feature_tag_career.databinding.TagCareerTextsBinding
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.HeaderIndicatorsItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.IndicatorsDescriptionsItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryHeaderItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryTeamSeasonItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PlayHistoryTournamentItem

/**
 * Each factory call returns a new delegate instance, so an adapter should register each delegate
 * once in its delegate manager.
 */
object CareerPlayHistoryDelegates {
    /**
     * The block is empty, so nothing is bound and the header is shown exactly as the layout
     * defines it.
     */
    fun header(): AdapterDelegate<List<Any>> =
        adapterDelegate<PlayHistoryHeaderItem, Any>(
            R.layout.item_play_history_header,
            { item, _, _ -> item is PlayHistoryHeaderItem },
            block = {},
            layoutInflater = { parent: ViewGroup, layoutId: Int ->
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            },
        )

    fun itemsHeaderIndicators(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<HeaderIndicatorsItem, Any, TagCareerTextsBinding>(
            { inflater: LayoutInflater, root: ViewGroup ->
                TagCareerTextsBinding.inflate(inflater, root, false)
            },
            { item, _, _ -> item is HeaderIndicatorsItem },
            block = {
                bind {
                    // Titles map to columns by position. For example, with titles ["A", "B"] the
                    // third column is set to "" and any title after the third is never shown.
                    val views =
                        listOf(
                            binding.firstText,
                            binding.secondText,
                            binding.thirdText,
                        )
                    // Missing indicators leave their column empty
                    views.forEachIndexed { index, view ->
                        view.text = item.statisticTitles.getOrNull(index) ?: ""
                    }
                    // The fourth column always shows the item's own title, whatever the number of
                    // statistic titles.
                    binding.fourthText.text = item.title
                }
            },
            layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        )

    fun itemsIndicatorsDescriptions(): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<IndicatorsDescriptionsItem, Any, TagCareerFlexBinding>(
            { inflater: LayoutInflater, root: ViewGroup ->
                TagCareerFlexBinding.inflate(inflater, root, false)
            },
            { item, _, _ -> item is IndicatorsDescriptionsItem },
            block = {
                bind {
                    val item = this.item
                    // Hiding the root does not stop the bind, so the chips are still filled while
                    // the row is invisible.
                    binding.root.setVisible(item.isVisible, false)
                    // The chips follow the map's iteration order. Only the first three entries are
                    // used, so a fourth entry is never displayed.
                    val map = item.descriptions.entries.toList()
                    // The order of this array fixes which entry goes to which chip: entry 0 to
                    // chipOne, entry 1 to chipTwo, entry 2 to chipThree.
                    val views = arrayOf(binding.chipOne, binding.chipTwo, binding.chipThree)
                    views.forEachIndexed { index, textView ->
                        val pair = map.getOrNull(index)
                        // With fewer than three entries, the chips without an entry are cleared
                        // so they drop any text set by an earlier bind of this recycled view.
                        textView.text = ""
                        // The key and value are colored separately. An entry "K" to "V" shows as
                        // "K: " in the label color followed by "V" in the value color.
                        pair?.let {
                            textView.setColoredChunks(
                                TextSpan.ColoredResTextChunk("${pair.key}: ", CommonR.color.indicator_label),
                                TextSpan.ColoredResTextChunk(pair.value, CommonR.color.indicator_value),
                            )
                        }
                    }
                }
            },
            layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        )

    /**
     * The matcher object decides which items this delegate takes. onItemClick is passed only to
     * the block object, so click handling lives there and not in this factory.
     */
    fun itemsTeamSeason(onItemClick: (Any) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PlayHistoryTeamSeasonItem, Any, TagCareerItemBinding>(
            { inflater: LayoutInflater, root: ViewGroup ->
                TagCareerItemBinding.inflate(inflater, root, false)
            },
            CareerPlayHistoryDelegatesItemsTeamSeasonInlinedAdapterDelegateViewBindingDefaultClosure(),
            block = CareerPlayHistoryDelegatesItemsTeamSeasonClosure2(onItemClick),
            layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        )

    /**
     * Binds PlayHistoryTournamentItem rows with TagCareerRowBinding. onSeasonTournamentClick goes
     * only to the block object, in the same way as in itemsTeamSeason.
     */
    fun itemsTeamSeasonTournament(onSeasonTournamentClick: (Any) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PlayHistoryTournamentItem, Any, TagCareerRowBinding>(
            { inflater: LayoutInflater, root: ViewGroup ->
                TagCareerRowBinding.inflate(inflater, root, false)
            },
            CareerPlayHistoryDelegatesItemsTeamSeasonTournamentInlinedAdapterDelegateViewBindingDefaultClosure(),
            block = CareerPlayHistoryDelegatesItemsTeamSeasonTournamentClosure2(onSeasonTournamentClick),
            layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        )

    /**
     * The binding type is PlayHistoryItem, so which items this delegate takes depends on the
     * matcher object. The adapter's other delegates must not claim the same items, or the list
     * will have conflicting matches.
     */
    fun itemsTeamSeasonsAggregated(onItemClick: (Any) -> Unit): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<PlayHistoryItem, Any, TagCareerLinearBinding>(
            { inflater: LayoutInflater, root: ViewGroup ->
                TagCareerLinearBinding.inflate(inflater, root, false)
            },
            CareerPlayHistoryDelegatesItemsTeamSeasonsAggregatedInlinedAdapterDelegateViewBindingDefaultClosure(),
            block = CareerPlayHistoryDelegatesItemsTeamSeasonsAggregatedClosure2(onItemClick),
            layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        )
}
