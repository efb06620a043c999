/*
 * Builds the trophies section of the career screen from a CareerState. Player trophies (club plus
 * national team) and coach trophies are each grouped by team, and one of the two groups is chosen
 * through a filter. The list runs: spacing, header, filter buttons, column title, one row per team
 * with tournament rows under expanded teams, a summary footer and closing spacing. Expansion and
 * the stored filter are read from state.content, and toTrophiesFilter turns a tapped button
 * category back into a filter for that state.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.mapper

import com.valvorix.common.common_models.domain.MatchesSectionUIModel
import com.valvorix.common.common_models.domain.career.CareerTeamTrophy
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_resources.R.color
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.extensions.TextSpan
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerState
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.CareerTrophiesFilter
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesByTeamUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesByTournamentUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesFooterUIModel
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesHeaderItem
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.TrophiesTitleUIModel

class TrophiesUIMapper(
    private val resourceManager: ResourceManager
) {
    fun buildTrophiesItems(state: CareerState): List<Any> {
        val list = mutableListOf<Any>()

        val dataState = state.dataState
        // groupBy keeps teams in the order their first trophy appears. A teamId present in both
        // the club and the national lists ends up in one merged group.
        val playerTeamTrophies =
            (dataState.clubCareers + dataState.nationalTeamCareers)
                .flatMap { it.trophies }
                .groupBy { it.teamId }
        val coachTrophies =
            dataState.coachCareers
                .flatMap { it.trophies }
                .groupBy { it.teamId }

        if (playerTeamTrophies.isEmpty() && coachTrophies.isEmpty()) return emptyList()

        // When only one kind of trophy exists, the stored filter is ignored and the non-empty kind
        // is used, so a COACH filter cannot show an empty list for a career with player trophies
        // only.
        val filterMode = when {
            playerTeamTrophies.isEmpty() -> CareerTrophiesFilter.COACH
            coachTrophies.isEmpty() -> CareerTrophiesFilter.TEAM
            else -> state.content.filter
        }

        // There is no else branch because CareerTrophiesFilter has exactly the TEAM and COACH
        // values.
        val selectedTrophies = when (filterMode) {
            CareerTrophiesFilter.TEAM -> playerTeamTrophies
            CareerTrophiesFilter.COACH -> coachTrophies
        }

        list.add(OffsetItem("trophies_top_offset_item_id", 16))
        list.add(TrophiesHeaderItem.instance)
        list.addAll(createFilterButtons(filterMode, playerTeamTrophies, coachTrophies))
        list.add(createTitle())

        selectedTrophies.forEach { (teamId, teamTrophies) ->
            val cellId = "trophies_team_${teamId}_item_id"
            // Expansion is looked up by the same cellId given to the team row, so changing this
            // pattern loses any stored expanded state.
            val isExpanded = state.content.expandedItemIds.contains(cellId)
            list.add(createTeamItem(cellId, teamTrophies, isExpanded))
            if (isExpanded) {
                // Each tournament row lists that tournament's seasons and count. For example,
                // three trophies in one tournament give trophiesNumber "3" and three season names
                // joined by ", ".
                teamTrophies.groupBy { it.tournamentId }.forEach { (tournamentId, trophies) ->
                    list.add(getTrophiesByTournamentUIModel(teamId, tournamentId, trophies))
                }
            }
        }

        list.add(createSummaryItem())
        list.add(OffsetItem("trophies_bottom_offset_item_id", 16))

        return list
    }

    private fun createFilterButtons(
        filter: CareerTrophiesFilter,
        teamTrophies: Map<String, List<CareerTeamTrophy>>,
        coachTrophies: Map<String, List<CareerTeamTrophy>>
    ): List<Any> {
        val positions = mutableListOf<CareerTrophiesFilter>()
        // A button is added only for a kind that has trophies, so a career with one kind shows a
        // single, checked button.
        if (teamTrophies.isNotEmpty()) positions.add(CareerTrophiesFilter.TEAM)
        if (coachTrophies.isNotEmpty()) positions.add(CareerTrophiesFilter.COACH)

        if (positions.isEmpty()) return emptyList()

        val buttonModels = positions.map { mode ->
            ButtonModel(
                category = mode.toButtonCategory(),
                checked = mode == filter,
                name = mode.getFilterTitle()
            )
        }

        val buttonsBlock = MatchesSectionUIModel(
            id = "career_trophies_filter_buttons_item_id",
            tags = buttonModels,
            backgroundRes = drawable.bg_buttons_block_bottom,
            horisontalMargin = 8
        )
        return listOf(buttonsBlock)
    }

    private fun createTitle(): TrophiesTitleUIModel {
        return TrophiesTitleUIModel(
            title = resourceManager.getString(string.column_title),
            indicator = resourceManager.getString(string.trophies_count_title)
        )
    }

    private fun createTeamItem(
        id: String,
        trophies: List<CareerTeamTrophy>,
        isExpanded: Boolean
    ): TrophiesByTeamUIModel {
        // groupBy never creates an empty group, so first() has an element; the team name and icon
        // come from the team's first trophy.
        return TrophiesByTeamUIModel(
            id = id,
            teamName = trophies.first().teamName,
            teamIcon = trophies.first().teamIcon,
            expanded = isExpanded,
            trophiesNumber = trophies.size.toString()
        )
    }

    private fun getTrophiesByTournamentUIModel(
        teamId: String,
        tournamentId: String,
        trophies: List<CareerTeamTrophy>
    ) = TrophiesByTournamentUIModel(
        id = "trophies_tournament_${teamId}_${tournamentId}_item_id",
        tournamentName = trophies.first().tournamentName,
        seasons = trophies.joinToString { it.seasonName },
        trophiesNumber = trophies.size.toString()
    )

    /**
     * The footer is two text_secondary chunks: the count title followed by ": ", then the
     * description string.
     */
    private fun createSummaryItem(): TrophiesFooterUIModel {
        return TrophiesFooterUIModel(
            buildList {
                add(
                    TextSpan.ColoredResTextChunk(
                        text = resourceManager.getString(string.trophies_count_title) + ": ",
                        colorId = color.text_secondary
                    )
                )
                add(
                    TextSpan.ColoredResTextChunk(
                        text = resourceManager.getString(string.trophies_count_description),
                        colorId = color.text_secondary
                    )
                )
            }
        )
    }

    /**
     * This is the inverse of toButtonCategory. Any other ButtonCategory throws
     * UnsupportedOperationException naming the category.
     */
    fun toTrophiesFilter(mode: ButtonCategory): CareerTrophiesFilter {
        return when (mode) {
            ButtonCategory.TROPHIES_TEAM -> CareerTrophiesFilter.TEAM
            ButtonCategory.TROPHIES_COACH -> CareerTrophiesFilter.COACH
            else -> throw UnsupportedOperationException("Unacceptable trophies filter type: ${mode.name}")
        }
    }

    private fun CareerTrophiesFilter.getFilterTitle(): String {
        return when (this) {
            CareerTrophiesFilter.TEAM -> resourceManager.getString(string.trophies_filter_team)
            CareerTrophiesFilter.COACH -> resourceManager.getString(string.trophies_filter_coach)
        }
    }

    private fun CareerTrophiesFilter.toButtonCategory(): ButtonCategory {
        return when (this) {
            CareerTrophiesFilter.TEAM -> ButtonCategory.TROPHIES_TEAM
            CareerTrophiesFilter.COACH -> ButtonCategory.TROPHIES_COACH
        }
    }
}
