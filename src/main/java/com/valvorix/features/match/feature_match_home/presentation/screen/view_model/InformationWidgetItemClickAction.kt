package com.valvorix.features.match.feature_match_home.presentation.screen.view_model

import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TeamInformationItemType
import com.valvorix.features.match.feature_match_home.presentation.state.MatchHomeEffect
import com.valvorix.features.match.feature_match_home.presentation.state.MatchScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Opens the squad or the calendar of the team picked in the teams information widget, on that
 * team's tag feed. Any other payload is ignored.
 */
internal class InformationWidgetItemClickAction(
    private val payload: Any?,
    private val viewModel: MatchViewModel
) : suspend (SimpleSyntax<MatchScreenState, MatchHomeEffect>) -> Unit {

    override suspend fun invoke(intent: SimpleSyntax<MatchScreenState, MatchHomeEffect>) {
        // A payload that is null or not a TeamInformationItemType does nothing.
        val teamId = TagIdModel(intent.state.infoWidgetSelectedTeamId, TagIdModel.Type.ID)
        when (payload as? TeamInformationItemType) {
            // The category is passed by its string name, so these literals must match the names
            // the tag feed accepts.
            TeamInformationItemType.SQUAD ->
                viewModel.appNavigator.showTagFeedScreen(teamId, "SQUAD", null)

            TeamInformationItemType.CALENDAR ->
                viewModel.appNavigator.showTagFeedScreen(teamId, "CALENDAR", null)

            null -> Unit
        }
    }

}
