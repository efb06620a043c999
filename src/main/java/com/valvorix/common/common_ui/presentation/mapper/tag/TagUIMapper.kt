package com.valvorix.common.common_ui.presentation.mapper.tag

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel
import com.valvorix.common.common_models.domain.team.TeamInformationTournamentModel
import com.valvorix.common.common_models.domain.season.Tournament
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.tag.NoTag
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagComponent
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationTextItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationUIModel
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagTitleItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Maps a team's information into the blocks of the tag information widget. Each function returns
 * null when it has nothing to show, so the caller adds only filled blocks.
 */
class TagUIMapper(
    private val resourceManager: ResourceManager,
) {

    /** The tournaments the team plays now; each item carries the tournament id to open it. */
    fun mapCurrentTournaments(tournaments: List<TeamInformationTournamentModel>?): TagComponent? =
        tournaments?.takeIf { it.isNotEmpty() }?.let { list ->
            TagComponent(
                items = listOf(TagTitleItem(resourceManager.getString(R.string.tournaments))) +
                    list.map { TagInformationTextItemUIModel(text = it.name, id = it.id, payload = it.url) },
            )
        }

    /**
     * Squad figures: average age (years.months), players, foreign players and national-team
     * players. A zero counts as unknown and is left out; with nothing known there is no block.
     */
    fun mapTeam(team: TeamInformationDataModel): TagComponent? {
        val age = team.playersAverageAge
        val lines = buildList {
            if (age.years != 0 || age.months != 0) add(R.string.average_age to "${age.years}.${age.months}")
            if (team.numberOfPlayers != 0) add(R.string.players_count to team.numberOfPlayers.toString())
            if (team.numberOfLegionnaires != 0) add(R.string.foreign_players_count to team.numberOfLegionnaires.toString())
            if (team.numberOfNationalTeamPlayers != 0) add(R.string.national_team_players_count to team.numberOfNationalTeamPlayers.toString())
        }
        if (lines.isEmpty()) return null
        return TagComponent(
            items = lines.flatMapIndexed { index, (titleRes, value) ->
                listOfNotNull(
                    NoTag.INSTANCE.takeIf { index > 0 },
                    TagTitleItem(resourceManager.getString(titleRes)),
                    TagInformationTextItemUIModel(text = value),
                )
            },
        )
    }

    fun mapFoundedYear(foundedYear: String): TagComponent? =
        foundedYear.takeIf { it.isNotBlank() }?.let {
            TagComponent(
                items = listOf(
                    TagTitleItem(resourceManager.getString(R.string.founded_year)),
                    TagInformationTextItemUIModel(text = it),
                ),
            )
        }

    /** Trophies as "tournament (count)", each item carrying the tournament id. */
    fun mapTrophies(trophies: List<Pair<Tournament, Int>>?): TagComponent? =
        trophies?.takeIf { it.isNotEmpty() }?.let { list ->
            TagComponent(
                items = listOf(TagTitleItem(resourceManager.getString(R.string.trophies))) +
                    list.map { (tournament, count) ->
                        TagInformationTextItemUIModel(text = "${tournament.name} ($count)", id = tournament.id)
                    },
            )
        }

    /**
     * The team information widget of the tag feed: the blocks above in the match widget's order
     * (current tournaments only for clubs) under the team information title; null when no block
     * is filled.
     */
    fun mapToTagInformation(team: TeamInformationDataModel): TagInformationUIModel? =
        listOfNotNull(
            mapCurrentTournaments(team.currentTournaments).takeIf { team.teamType == TeamType.CLUB },
            mapTeam(team),
            mapFoundedYear(team.foundedYear),
            mapTrophies(team.trophies),
        ).takeIf { it.isNotEmpty() }?.let { components ->
            TagInformationUIModel(
                id = team.id,
                title = resourceManager.getString(R.string.team_information_title),
                components = components,
            )
        }
}
