/*
 * Shows PlayerLastMatchStatsWidgetUIModel items in a list adapter by hosting a Compose widget
 * inside a ComposeView inflated through view binding. The delegate accepts only items of that
 * model type, sets horizontal margins once per created view, and on each bind redraws the widget
 * for the current item.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import androidx.compose.ui.platform.ComposeView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeViewBinding
import com.valvorix.common.common_ui.presentation.compose.common.player_match_stats.PlayerLastMatchStatsWidget
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.ui_model.player_last_match_stats.PlayerLastMatchStatsWidgetUIModel

object PlayerLastMatchStatsWidgetDelegate {
    /**
     * Both callbacks go to the widget unchanged; what argument each one receives is decided inside
     * PlayerLastMatchStatsWidget.
     */
    fun createWidgetDelegate(
        onFullMatchStatsClick: (Any) -> Unit,
        onMatchClick: (Any) -> Unit,
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<PlayerLastMatchStatsWidgetUIModel, Any, ComposeViewBinding>(
        { inflater, root ->
            ComposeViewBinding.inflate(inflater, root, false)
        },
        { item, _, _ -> item is PlayerLastMatchStatsWidgetUIModel },
        block = {
            val composeView: ComposeView = this.binding.composeView
            // Only the horizontal margins are set; the vertical ones keep their defaults
            composeView.setMargins(start = 8, end = 8)
            bind {
                // Content is set again on every bind, so a recycled view shows the newly bound
                // item rather than the previous one.
                composeView.setContent {
                    PlayerLastMatchStatsWidget(
                        item,
                        onFullMatchStatsClick,
                        onMatchClick,
                    )
                }
            }
        },
        layoutInflater = { parent ->
            LayoutInflater.from(parent.context)
        },
    )
}
