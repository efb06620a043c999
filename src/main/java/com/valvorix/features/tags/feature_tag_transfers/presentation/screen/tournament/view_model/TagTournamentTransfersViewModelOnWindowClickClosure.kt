/*
 * Handles a transfer window choice. When the chosen window or year differs from the state, it
 * reduces state with the new window, starts a reload of transfers and news, and records the choice
 * in analytics.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.TagTournamentTransfersState
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersWindowPeriodUIModel
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class TagTournamentTransfersViewModelOnWindowClickClosure(
    private val windowModel: TagTransfersWindowPeriodUIModel,
    private val model: TagTournamentTransfersViewModel,
) : suspend (SimpleSyntax<TagTournamentTransfersState, *>) -> Unit {

    override suspend fun invoke(syntax: SimpleSyntax<TagTournamentTransfersState, *>) {
        // Either field alone counts as a change. For example, the same window in a different year
        // still leads to a reduce and a reload.
        if (syntax.state.window != windowModel.window || syntax.state.year != windowModel.year) {
            syntax.reduce(WindowClickReducer(model, windowModel))
            model.callReloadTransfersWithNews()
            // Tracking runs only for a changed selection, after the reload call, and it passes the
            // year and the window's name.
            model.analyticsTracker.trackWindow(windowModel.year, windowModel.window.name)
        }
    }
}
