/*
 * Builds the team information block of a match: a 16 dp spacer, a title, a widget showing both
 * teams with one selected, and optionally one tag component item about the selected team. map
 * resolves the selected team, takes that team's information from the home or away slot, and has
 * mapTeamTags turn it into tags through TagUIMapper. Whether any tags exist decides the widget's
 * background.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.match_new.MatchTeamInfoWidgetModel
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.tag.TagUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInfoWidgetComponentsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTeamsInformationWidgetUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitle
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class TeamsInformationUIMapper(
    private val tagTeamInformationUIMapper: TagUIMapper,
    private val resourceManager: ResourceManager,
) {

    // without a selection, the team that has information is picked
    private fun pickTeamName(
        info: MatchTeamInfoWidgetModel,
        selectedTeamId: String,
    ) = if (selectedTeamId.isEmpty() && info.homeTeamInfo == null) {
        // Returns a team id. The checks run in order: an empty selection falls back to the side
        // that has information, and a selection equal to the away id keeps away. Anything else
        // picks home, including an unknown id or an empty selection with both sides filled.
        info.awayTeam.id
    } else if (selectedTeamId.isEmpty() && info.awayTeamInfo == null) {
        info.homeTeam.id
    } else if (selectedTeamId == info.awayTeam.id) {
        info.awayTeam.id
    } else {
        info.homeTeam.id
    }

    /**
     * Tags come in a fixed order: current tournaments, for CLUB teams only, then team, founded
     * year and trophies. Each is skipped when its mapper returns null. A null team or no tags
     * gives an empty list; otherwise there is one component item whose id embeds the team id.
     */
    private fun mapTeamTags(team: TeamInformationDataModel?) = buildList {
        team?.let {
            if (team.teamType == TeamType.CLUB) {
                tagTeamInformationUIMapper.mapCurrentTournaments(team.currentTournaments)?.let {
                    add(it)
                }
            }
            tagTeamInformationUIMapper.mapTeam(team)?.let {
                add(it)
            }
            tagTeamInformationUIMapper.mapFoundedYear(team.foundedYear)?.let {
                add(it)
            }
            tagTeamInformationUIMapper.mapTrophies(team.trophies)?.let {
                add(it)
            }
        }
    }
        .takeIf { items -> items.isNotEmpty() }
        ?.let { items ->
            listOf(
                MatchTeamsInfoWidgetComponentsUIModel(
                    id = "match_teams_information_widget_components_item_id ${team?.id}",
                    components = items,
                )
            )
        }.orEmpty()

    fun map(info: MatchTeamInfoWidgetModel?, selectedTeamId: String): List<FeedItem> {
        return info?.let {
            buildList {
                val teamName = pickTeamName(info, selectedTeamId)
                // The resolved id is compared only with the away id, so any other id reads the
                // home information, which may be null.
                val teamInfo = if (teamName == info.awayTeam.id) info.awayTeamInfo else info.homeTeamInfo
                add(
                    OffsetItem(
                        id = "teams_info_widget_block_top_space_item_id",
                        sizeDp = 16,
                    )
                )
                add(
                    MatchWidgetTitle(
                        title = resourceManager.getString(R.string.team_information_title),
                        backgroundMainType = BackgroundMainType.TOP_ROUNDED,
                    )
                )
                // With no tags the widget takes BOTTOM_ROUNDED; otherwise it is FLAT and the tag
                // item follows it. The widget id embeds the raw selectedTeamId argument, while its
                // selectedTeamId field holds the resolved id.
                mapTeamTags(teamInfo).let { tags ->
                    add(
                        MatchTeamsInformationWidgetUIModel(
                            id = "match_teams_information_widget_item_id $selectedTeamId",
                            homeTeamLogo = info.homeTeam.logo,
                            homeTeamName = info.homeTeam.name,
                            homeTeamId = info.homeTeam.id,
                            awayTeamLogo = info.awayTeam.logo,
                            awayTeamName = info.awayTeam.name,
                            awayTeamId = info.awayTeam.id,
                            selectedTeamId = teamName,
                            backgroundMainType = if (tags.isEmpty()) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT,
                        )
                    )
                    addAll(tags)
                }
            }
        }
            ?: listOf()
    }
}
