/*
 * Async-diffing adapter for the top-three players block of a ranking, rendered by one statistics
 * delegate that reports taps as PlayerStatUIModel. New data goes through setData or its alias
 * submitPlayers.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.StatisticsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel

class RankingPlayersAdapter(onPlayerClickListener: (PlayerStatUIModel) -> Unit) :
    AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager(
            StatisticsDelegates.topThreePlayersStatsDelegate(
                onPlayerClickListener,
            )
        )
    ) {

    /**
     * setItems hands the list to AsyncListDiffer, which diffs it off the main thread against the
     * current list and then updates rows.
     */
    fun setData(data: List<Any>) {
        setItems(data)
    }

    /** The top-three rows of the ranking block; see [setData]. */
    fun submitPlayers(players: List<Any>) = setData(players)
}
