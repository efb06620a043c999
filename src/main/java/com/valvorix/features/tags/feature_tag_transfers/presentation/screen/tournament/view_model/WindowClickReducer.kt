/*
 * Reducer that writes a chosen transfer window period into the tournament transfers state, using
 * the view model's common state reducer.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersWindowPeriodUIModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class WindowClickReducer(
    private val model: TagTournamentTransfersViewModel,
    private val windowModel: TagTransfersWindowPeriodUIModel,
) : (SimpleContext<TagTournamentTransfersState>) -> TagTournamentTransfersState {

    /**
     * It runs only after the window click closure has found that the window or year differs from
     * the current state.
     */
    override fun invoke(scope: SimpleContext<TagTournamentTransfersState>): TagTournamentTransfersState = model.commonStateReducer.withWindow(scope.state, windowModel)
}
