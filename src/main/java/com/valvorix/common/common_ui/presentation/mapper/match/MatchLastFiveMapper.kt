package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchLastFiveModel
import com.valvorix.common.common_models.domain.match_new.MatchLastFiveTeamModel
import com.valvorix.common.common_models.domain.match_new.MatchTeamsLastFiveModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchLastFiveTeamsChooser
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamLastFiveMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamLastFiveResultsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamLastFiveTeamUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitle
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchLastFiveMapper(
    private val resourceManager: ResourceManager,
    private val dateFormat: DateParser
) {

    /**
     * Returns an empty list when no last-five data is available.
     */
    fun mapLastFive(lastFive: MatchTeamsLastFiveModel?, selectedTeamId: String): List<Any> {
        return if (lastFive == null) {
            emptyList()
        } else {
            buildList {
                // Any id that does not match the home team, including an unknown one, shows the
                // away team's matches.
                val matchesToShow = if (selectedTeamId == lastFive.homeTeam.id) lastFive.homeTeamLastMatches else lastFive.awayTeamLastMatches
                val mappedMatches = mapMatches(matchesToShow)
                // The top spacer is 16, matching the statistics block spacing of 8 * 2.
                add(OffsetItem("teams_last_five_block_top_space_item_id", 16))
                add(
                    MatchWidgetTitle(
                        title = resourceManager.getString(R.string.teams_last_five_title),
                        backgroundMainType = BackgroundMainType.TOP_ROUNDED
                    )
                )
                add(
                    MatchLastFiveTeamsChooser(
                        id = "last_five_teams_chooser_item_id $selectedTeamId",
                        homeTeamLogo = lastFive.homeTeam.logo,
                        homeTeamName = lastFive.homeTeam.name,
                        homeTeamId = lastFive.homeTeam.id,
                        awayTeamLogo = lastFive.awayTeam.logo,
                        awayTeamName = lastFive.awayTeam.name,
                        awayTeamId = lastFive.awayTeam.id,
                        selectedTeamId = selectedTeamId,
                        backgroundMainType = if (mappedMatches.isEmpty()) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT
                    )
                )
                add(
                    MatchTeamLastFiveResultsUIModel(
                        id = "last_five_matches_item_id",
                        results = matchesToShow.mapNotNull { it.result },
                        matches = mappedMatches,
                        backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED
                    )
                )
            }
        }
    }

    private fun mapMatches(list: List<MatchLastFiveModel>): List<MatchTeamLastFiveMatchUIModel> = list.map {
        MatchTeamLastFiveMatchUIModel(
            id = it.id,
            date = dateFormat.formatTime(date = it.startTime, outputFormat = "d MMM yyyy"),
            homeTeam = mapTeam(it.homeTeam),
            awayTeam = mapTeam(it.awayTeam),
            scoreTextWithExtra = it.buildScoreText(),
        )
    }

    /**
     * The penalty text appears only for matches decided on penalties. Every other match gets an
     * empty string, not null.
     */
    private fun MatchLastFiveModel.buildScoreText() = if (hadPenalties) {
        resourceManager.getString(R.string.last_five_penalty_score, homeTeam.penaltyScore, awayTeam.penaltyScore)
    } else {
        ""
    }

    private fun mapTeam(team: MatchLastFiveTeamModel): MatchTeamLastFiveTeamUIModel = MatchTeamLastFiveTeamUIModel(
        id = team.id,
        scoreText = team.score.toString(),
        logo = team.logo,
        name = team.name
    )
}
