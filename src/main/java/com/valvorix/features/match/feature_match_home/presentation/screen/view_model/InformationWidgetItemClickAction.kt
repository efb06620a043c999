package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_ui.presentation.ui_model.tag.TeamInformationItemType
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Opens a match tab chosen by the clicked item's payload.
 */
internal class InformationWidgetItemClickAction(
    private val payload: Any?,
    private val viewModel: MatchViewModel
) : suspend (SimpleSyntax<MatchScreenState, MatchHomeEffect>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<MatchScreenState, MatchHomeEffect>) {
        // A payload that is null or not a TeamInformationItemType falls to the else branch and
        // does nothing.
        when (payload as? TeamInformationItemType) {
            // The tab is passed by its string name, so these literals must match the names the
            // navigator accepts.
            TeamInformationItemType.SQUAD ->
                viewModel.appNavigator.openMatchTab(intent.state.matchId, "SQUAD")

            TeamInformationItemType.CALENDAR ->
                viewModel.appNavigator.openMatchTab(intent.state.matchId, "CALENDAR")

            else -> Unit
        }
    }

}
