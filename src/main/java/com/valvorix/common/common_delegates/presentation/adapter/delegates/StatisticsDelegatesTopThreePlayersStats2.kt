/*
 * Shows a card with up to three ranked players. An instance of this class serves as the setup
 * block of a view-binding adapter delegate, so each view holder invokes it once to attach the row
 * click listeners and to register a bind callback. On every bind, the first player fills the
 * joined icons and the first text pair, while the second and third players each show or hide their
 * row and separator view depending on whether they are null. A tap forwards the player behind that
 * row to the constructor listener.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.JoinedIconsBinding
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.TopThreePlayersStatsUIModel
import com.valvorix.common.common_ui.presentation.view.JoinedCircleIconsView

class StatisticsDelegatesTopThreePlayersStats2(
    private val onPlayerClickListener: (PlayerStatUIModel) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<TopThreePlayersStatsUIModel, JoinedIconsBinding>) -> Unit {

    override operator fun invoke(adapter: AdapterDelegateViewBindingViewHolder<TopThreePlayersStatsUIModel, JoinedIconsBinding>) {
        bind(adapter = adapter)
    }

    private fun bind(adapter: AdapterDelegateViewBindingViewHolder<TopThreePlayersStatsUIModel, JoinedIconsBinding>) {
        val binding = adapter.binding

        // The listeners are set once per view holder, outside the bind callback, and they read
        // adapter.item only when tapped. A recycled holder therefore reports the item it currently
        // shows rather than the one it was created with.
        binding.row1.setOnClickListener {
            this.onTopPlayerClick(adapter, it)
        }

        binding.row2.setOnClickListener {
            this.onSecondPlayerClick(adapter, it)
        }

        binding.row3.setOnClickListener {
            this.onThirdPlayerClick(adapter, it)
        }

        // This runs on every bind, so each view's visibility and text is set again here. Skipping
        // any of them would leave data from a recycled item on screen.
        adapter.bind {
            val binding = adapter.binding
            val uiModel = adapter.item

            binding.iconCounter.apply {
                // The counter is shown only when statAttribute has text; an empty string hides it.
                setViewVisibility(uiModel.statAttribute.isNotEmpty())
                text = uiModel.statAttribute
            }

            with(binding) {
                JoinedCircleIconsView.JoinedCircleIconsParams(
                    imageMain = uiModel.player1.photoUrl,
                    imageRelated = uiModel.player1.imageUrl,
                ).let {
                    iconsView.setImages(it)
                }
                rowText1.text = uiModel.player1.name
                rowText2.text = uiModel.player1.score

                // When player2 is null, the row and its separator are hidden and both texts are
                // set to null, which clears earlier values. The icon then receives an empty URL
                // through orEmpty.
                view1.setViewVisibility(uiModel.player2 != null)
                row2.setViewVisibility(uiModel.player2 != null)
                icon1.loadImageUrl(uiModel.player2?.imageUrl.orEmpty())
                rowText3.text = uiModel.player2?.name
                rowText4.text = uiModel.player2?.score

                view2.setViewVisibility(uiModel.player3 != null)
                row3.setViewVisibility(uiModel.player3 != null)
                icon2.loadImageUrl(uiModel.player3?.imageUrl.orEmpty())
                rowText5.text = uiModel.player3?.name
                rowText6.text = uiModel.player3?.score
            }
        }
    }

    private fun onTopPlayerClick(adapter: AdapterDelegateViewBindingViewHolder<TopThreePlayersStatsUIModel, JoinedIconsBinding>, view: View) {
        // player1 is read without a null check, so a tap on the top row always reaches the
        // listener.
        onPlayerClickListener(adapter.item.player1)
    }

    private fun onSecondPlayerClick(adapter: AdapterDelegateViewBindingViewHolder<TopThreePlayersStatsUIModel, JoinedIconsBinding>, view: View) {
        // Row 2 is hidden when player2 is null, and the null check also makes any tap in that
        // state do nothing.
        adapter.item.player2?.let { onPlayerClickListener(it) }
    }

    private fun onThirdPlayerClick(adapter: AdapterDelegateViewBindingViewHolder<TopThreePlayersStatsUIModel, JoinedIconsBinding>, view: View) {
        adapter.item.player3?.let { onPlayerClickListener(it) }
    }
}
