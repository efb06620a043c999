/*
 * Provides two AdapterDelegates entries that draw playoff rows with Jetpack Compose inside a bound
 * ComposeView: one for a duel pair and one for the round header. Each inflates the layout without
 * attaching it to the parent and sets horizontal paddings when the holder is created. On each bind
 * it sets fresh Compose content from the current item and passes the caller's callbacks through.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeViewBinding
import com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.PlayoffDuelView
import com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.PlayoffDuelsHeaderView
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelPairUIModel
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelsHeaderUIModel

object PlayoffDuelsDelegates {

    /**
     * The list holds Any, and this delegate claims only PlayoffDuelPairUIModel items.
     */
    fun duelPair(
        onMatchClick: (id: Any) -> Unit,
        onDuelExpandToggle: (id: Any, expandable: Boolean) -> Unit
    ) = adapterDelegateViewBinding<PlayoffDuelPairUIModel, Any, ComposeViewBinding>(
        { inflater, parent ->
            ComposeViewBinding.inflate(inflater, parent, false)
        }
    ) {
        val composeView = binding.composeView
        // This runs once per view holder, not per bind, so recycling does not reapply the
        // paddings.
        composeView.setPaddings(start = 8, end = 8)
        bind {
            // Content is replaced on every bind, so a recycled view shows the newly bound item.
            binding.composeView.setContent {
                PlayoffDuelView(
                    model = item,
                    onMatchClick = onMatchClick,
                    onDuelExpandToggle = onDuelExpandToggle
                )
            }
        }
    }

    fun header(
        onPreviousRoundClick: () -> Unit,
        onNextRoundClick: () -> Unit
    ) = adapterDelegateViewBinding<PlayoffDuelsHeaderUIModel, Any, ComposeViewBinding>(
        { inflater, parent ->
            ComposeViewBinding.inflate(inflater, parent, false)
        }
    ) {
        val composeView = binding.composeView
        composeView.setPaddings(start = 8, end = 8)
        bind {
            binding.composeView.setContent {
                PlayoffDuelsHeaderView(
                    model = item,
                    onPreviousRoundClick = onPreviousRoundClick,
                    onNextRoundClick = onNextRoundClick
                )
            }
        }
    }
}
