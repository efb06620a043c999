package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Opens the match prediction screen for a table team, always tagged as a football team.
 */
internal class ClubMatchesViewModelOpenTeamTagClosure(
    private val team: TableTeamItemModel,
    private val viewModel: ClubMatchesViewModel,
) : suspend (SimpleSyntax<ClubMatchesScreenState, *>) -> Unit {
    override suspend fun invoke(intent: SimpleSyntax<ClubMatchesScreenState, *>) {
        // Title and icon come from the team's name and logo; teamStatId is passed through
        // unchanged.
        viewModel.navigationApi.showMatchPredictionScreen(
            tagId = team.tagId,
            tagType = DEFAULT_TAG_TYPE,
            title = team.name,
            iconLink = team.logo,
            teamStatId = team.teamStatId,
        )
    }

    private companion object {
        const val DEFAULT_TAG_TYPE = "FOOTBALL_TEAM"
    }
}
