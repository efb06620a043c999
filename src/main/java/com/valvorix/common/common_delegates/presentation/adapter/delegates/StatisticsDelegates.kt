package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.DelegateRecyclerBinding
import com.valvorix.common.common_delegates.databinding.JoinedIconsBinding
import com.valvorix.common.common_delegates.databinding.MultiRowBinding
import com.valvorix.common.common_delegates.presentation.adapter.RankingPlayersAdapter
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.RankingStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopThreePlayersStatsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.stat.KeyStatisticUIModel

/**
 * Adapter delegates for statistics rows; each factory takes click callbacks and matches one UI
 * model type within a list of Any.
 */
object StatisticsDelegates {

    fun keyStatisticsDelegate(
        onStatisticSeasonClick: () -> Unit
    ) = adapterDelegateViewBinding<KeyStatisticUIModel, Any, MultiRowBinding>(
        viewBinding = { inflater: LayoutInflater, root: ViewGroup ->
            MultiRowBinding.inflate(inflater, root, false)
        }
    ) {
        bind {
            binding.titleView.text = item.headTitle
            binding.textFourth.text = item.title1
            binding.textFifth.text = item.title2
            binding.textSixth.text = item.title3
            binding.textFirst.text = item.subtitle1
            binding.textSecond.text = item.subtitle2
            binding.textThird.text = item.subtitle3
            // A block shows only when its title is non-empty; the subtitle is still set but hidden
            // with the block.
            binding.block1.setViewVisibility(item.title1.isNotEmpty())
            binding.block2.setViewVisibility(item.title2.isNotEmpty())
            binding.block3.setViewVisibility(item.title3.isNotEmpty())
            // Reassigned on each bind; the whole title view opens season selection.
            binding.titleView.setOnClickListener { onStatisticSeasonClick() }
        }
    }

    fun rankingPlayersStatsDelegate(
        rankingStatsShown: () -> Unit,
        openFullStatisticsClickListener: () -> Unit,
        playerClickListener: (Any) -> Unit
    ) = adapterDelegateViewBinding<RankingStatsUIModel, Any, DelegateRecyclerBinding>(
        viewBinding = { inflater, root -> DelegateRecyclerBinding.inflate(inflater, root, false) }
    ) {
        // Runs once per view holder created, not per bind, so it fires again whenever the list
        // creates a new holder for this item type.
        rankingStatsShown()

        // One adapter per view holder, made at creation and reused across binds so recycled
        // holders keep their adapter.
        val rankingPlayersAdapter = RankingPlayersAdapter(
            onPlayerClickListener = playerClickListener
        )

        binding.recyclerView.adapter = rankingPlayersAdapter
        // Set once at creation since the callback takes no item data and needs no rebinding.
        binding.subtitleView.setOnClickListener {
            openFullStatisticsClickListener()
        }

        bind {
            binding.titleView.text = item.bestInSeasonTitle
            rankingPlayersAdapter.submitPlayers(item.rankingStats)
        }
    }

    fun topThreePlayersStatsDelegate(
        onPlayerClickListener: (Any) -> Unit
    ) =
        adapterDelegateViewBinding<TopThreePlayersStatsUIModel, Any, JoinedIconsBinding>(
            { inflater, root -> JoinedIconsBinding.inflate(inflater, root, false) }
        ) {
            bind {
                // The listener reads item when clicked, so after a rebind it reports the item now
                // bound, not the one bound when the listener was set.
                binding.root.setOnClickListener { onPlayerClickListener(item) }
            }
        }


}
