/*
 * Builds adapter delegates for three statistics blocks in a list: key statistic rows, a ranking
 * block, and a top-three-players block. Each delegate takes items of type Any and claims only
 * items of its own UI model type. Both public ranking overloads feed the same private builder and
 * differ only in what a player click passes out.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.DelegateRecyclerBinding
import com.valvorix.common.common_delegates.databinding.JoinedIconsBinding
import com.valvorix.common.common_delegates.databinding.MultiRowBinding
import com.valvorix.common.common_delegates.presentation.adapter.RankingPlayersAdapter
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopThreePlayersStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.stat.KeyStatisticUIModel

/**
 * Delegates are created on each call, so each adapter gets its own listeners.
 */
object StatisticsDelegates {

    fun keyStatisticsDelegate(
        onStatisticSeasonClick: () -> Unit
    ) = adapterDelegateViewBinding<KeyStatisticUIModel, Any, MultiRowBinding>(
        viewBinding = { inflater: LayoutInflater, root: ViewGroup ->
            MultiRowBinding.inflate(inflater, root, false)
        }
    ) {
        // Runs on every bind of a possibly recycled holder, so every text and visibility is set
        // each time and nothing is carried over from the previous item.
        bind {
            binding.titleView.text = item.headTitle
            binding.textFourth.text = item.title1
            binding.textFifth.text = item.title2
            binding.textSixth.text = item.title3
            binding.textFirst.text = item.subtitle1
            binding.textSecond.text = item.subtitle2
            binding.textThird.text = item.subtitle3
            // A row is hidden only by its title: with title3 "" the third layout is hidden even
            // though its subtitle text is still set.
            binding.layoutFirst.setViewVisibility(item.title1.isNotEmpty())
            binding.layoutSecond.setViewVisibility(item.title2.isNotEmpty())
            binding.layoutThird.setViewVisibility(item.title3.isNotEmpty())
            // The listener ignores the item, so every bound row calls the same season callback.
            binding.titleView.setOnClickListener { onStatisticSeasonClick() }
        }
    }

    /** The ranking block as the main feed adds it; a player click passes the player's id. */
    fun rankingPlayersStatsDelegate(
        rankingStatsShown: () -> Unit,
        onStatisticRankingStatsClick: () -> Unit,
        rankingStatsPlayerClickListener: (String) -> Unit
    ) = rankingPlayersStats(
        rankingStatsShown = rankingStatsShown,
        openFullStatisticsClickListener = onStatisticRankingStatsClick,
        playerClickListener = { player -> rankingStatsPlayerClickListener(player.playerId) }
    )

    /** The ranking block as the tag table adds it; a player click passes the player. */
    @JvmName("rankingPlayersStatsDelegateForTable")
    fun rankingPlayersStatsDelegate(
        onTypeClick: () -> Unit,
        onSeeFullStatistic: () -> Unit,
        onPlayerItemClick: (PlayerStatUIModel) -> Unit
    ) = rankingPlayersStats(
        rankingStatsShown = onTypeClick,
        openFullStatisticsClickListener = onSeeFullStatistic,
        playerClickListener = onPlayerItemClick
    )

    /**
     * The code before bind runs once per created view holder, not once per bind.
     */
    private fun rankingPlayersStats(
        rankingStatsShown: () -> Unit,
        openFullStatisticsClickListener: () -> Unit,
        playerClickListener: (PlayerStatUIModel) -> Unit
    ) = adapterDelegateViewBinding<RankingStatsUIModel, Any, DelegateRecyclerBinding>(
        viewBinding = { inflater, root -> DelegateRecyclerBinding.inflate(inflater, root, false) }
    ) {
        // Fires once per holder creation, so a recycled holder shown again does not call it again.
        rankingStatsShown()

        // One nested adapter per holder, kept across binds; bind only hands it new players.
        val rankingPlayersAdapter = RankingPlayersAdapter(
            onPlayerClickListener = playerClickListener
        )

        binding.recyclerView.adapter = rankingPlayersAdapter
        binding.subtitleView.setOnClickListener {
            openFullStatisticsClickListener()
        }

        bind {
            binding.titleView.text = item.bestInSeasonTitle
            // Each bind replaces the nested list with the current item's rankingStats.
            rankingPlayersAdapter.submitPlayers(item.rankingStats)
        }
    }

    /**
     * The holder setup comes from a StatisticsDelegatesTopThreePlayersStats2 built with the click
     * listener, not from an inline block.
     */
    fun topThreePlayersStatsDelegate(
        onPlayerClickListener: (PlayerStatUIModel) -> Unit
    ) = adapterDelegateViewBinding<TopThreePlayersStatsUIModel, Any, JoinedIconsBinding>(
        viewBinding = { inflater, root -> JoinedIconsBinding.inflate(inflater, root, false) },
        block = StatisticsDelegatesTopThreePlayersStats2(onPlayerClickListener)
    )
}
