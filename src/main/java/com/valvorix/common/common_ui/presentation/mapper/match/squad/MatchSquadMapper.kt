/*
 * Turns an optional MatchEventsModel into a flat List<Any> of squad screen items: a 16dp spacer, a
 * widget header, then either field-view items or one team's line-up items. Both public builders
 * follow the same path. They map the model's MatchEvent entries once through
 * matchSquadCommonUIMapper and check whether any player has coordinates. They then choose the
 * field branch (buildMatchItems, getLineUpItems) or the line-up branch (buildTeamLineUpItems,
 * getTeamLineUp, createTeamsItem), and put the spacer and header in front only when that branch
 * returned items. The class keeps no mutable state, and each call builds new lists.
 */
package com.valvorix.common.common_ui.presentation.mapper.match.squad

import com.valvorix.common.common_models.domain.match.match_events.MatchEvent
import com.valvorix.common.common_models.domain.match_new.MatchEventsModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayersStartInPrevMatchUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadGroupType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadLineUpTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadViewType
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchSquadWidgetHeaderUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchSquadMapper(
    private val matchSquadFieldUIMapper: MatchSquadFieldUIMapper,
    private val matchSquadLineUpUIMapper: MatchSquadLineUpUIMapper,
    private val matchSquadCommonUIMapper: MatchSquadCommonUIMapper,
    private val resourceManager: ResourceManager
) {

    /**
     * Returns an empty list for a null model and also when the chosen branch yields no items, so
     * callers never get a header without content. The header title depends on
     * matchEventsModel.finished: R.string.b8 when finished, R.string.A9 otherwise.
     */
    fun buildSquadItems(
        matchEventsModel: MatchEventsModel?,
        selectedViewType: MatchSquadViewType,
        selectedTeamId: String,
        expandedGroupType: MatchSquadGroupType
    ): List<Any> {
        if (matchEventsModel == null) return emptyList()
        val squadItems = mutableListOf<Any>()
        // Only elements that are MatchEvent instances are passed to the mapper, and the mapped
        // list is handed to whichever branch runs below.
        val matchEventsResult = matchSquadCommonUIMapper.mapMatchEvents(matchEventsModel.matchEvents.filterIsInstance<MatchEvent>()).toMutableList()
        // The field view is only offered when a player of either team has field coordinates
        val isNoMatchesFieldPositions = (
            matchEventsModel.homeTeam.lineUp?.firstOrNull { it.playerCoordinates != null }
                ?: matchEventsModel.awayTeam.lineUp?.firstOrNull { it.playerCoordinates != null }
            ) == null
        // The field branch runs only when coordinates exist and the selected type is not LINEUP.
        // For example, LINEUP with coordinates, or any type without coordinates, falls through to
        // the single-team line-up branch.
        val contentDataItems =
            if (isNoMatchesFieldPositions.not() && selectedViewType != MatchSquadViewType.LINEUP) {
                buildMatchItems(
                    matchEventsModel = matchEventsModel,
                    matchEvents = matchEventsResult,
                    expandedGroupType = expandedGroupType
                )
            } else {
                buildTeamLineUpItems(
                    matchEventsModel = matchEventsModel,
                    selectedTeamId = selectedTeamId,
                    matchEvents = matchEventsResult
                )
            }
        if (contentDataItems.isEmpty()) {
            return emptyList()
        }
        // The spacer and header are added only after the emptiness check and always come before
        // the content items, in this order.
        squadItems += OffsetItem(id = "match_squad_line_up_top_space_item_id", sizeDp = 16)
        // The switcher flag mirrors the coordinate check, so the switcher is shown only when the
        // field branch can actually be reached.
        squadItems += MatchSquadWidgetHeaderUIModel(
            id = "match_squad_line_up_widget_header_item_id",
            selectedType = selectedViewType,
            title = if (matchEventsModel.finished) {
                resourceManager.getString(R.string.b8)
            } else {
                resourceManager.getString(R.string.A9)
            },
            showViewTypeSwitcher = isNoMatchesFieldPositions.not()
        )
        squadItems.addAll(contentDataItems)
        return squadItems
    }

    /**
     * Runs the same pipeline as buildSquadItems, including both empty-list exits. The only
     * difference is that the header title is always R.string.A9, whether or not the match is
     * finished.
     */
    fun buildSquadItemsWithDefaultHeader(
        matchEventsModel: MatchEventsModel?,
        selectedViewType: MatchSquadViewType,
        selectedTeamId: String,
        expandedGroupType: MatchSquadGroupType
    ): List<Any> {
        if (matchEventsModel == null) return emptyList()
        val squadItems = mutableListOf<Any>()
        val matchEventsResult = matchSquadCommonUIMapper.mapMatchEvents(matchEventsModel.matchEvents.filterIsInstance<MatchEvent>()).toMutableList()
        // The field view is only offered when a player of either team has field coordinates
        val isNoMatchesFieldPositions = (
            matchEventsModel.homeTeam.lineUp?.firstOrNull { it.playerCoordinates != null }
                ?: matchEventsModel.awayTeam.lineUp?.firstOrNull { it.playerCoordinates != null }
            ) == null
        val contentDataItems =
            if (isNoMatchesFieldPositions.not() && selectedViewType != MatchSquadViewType.LINEUP) {
                buildMatchItems(
                    matchEventsModel = matchEventsModel,
                    matchEvents = matchEventsResult,
                    expandedGroupType = expandedGroupType
                )
            } else {
                buildTeamLineUpItems(
                    matchEventsModel = matchEventsModel,
                    selectedTeamId = selectedTeamId,
                    matchEvents = matchEventsResult
                )
            }
        if (contentDataItems.isEmpty()) {
            return emptyList()
        }
        squadItems += OffsetItem(id = "match_squad_line_up_top_space_item_id", sizeDp = 16)
        squadItems += MatchSquadWidgetHeaderUIModel(
            id = "match_squad_line_up_widget_header_item_id",
            selectedType = selectedViewType,
            title = resourceManager.getString(R.string.A9),
            showViewTypeSwitcher = isNoMatchesFieldPositions.not()
        )
        squadItems.addAll(contentDataItems)
        return squadItems
    }

    /**
     * A null result from createFormations makes this return an empty list, which in turn makes the
     * public builder return an empty list. Otherwise the order is: formations, then for an
     * unfinished match the starting-in-previous-match item, then getLineUpItems output.
     */
    private fun buildMatchItems(
        matchEventsModel: MatchEventsModel,
        matchEvents: List<MatchSquadEventUIModel>,
        expandedGroupType: MatchSquadGroupType
    ): List<Any> {
        val matchFormations = matchSquadFieldUIMapper.createFormations(
            matchEvents,
            matchEventsModel.homeTeam,
            matchEventsModel.awayTeam,
            matchEventsModel.finished
        ) ?: return emptyList()
        return mutableListOf<Any>().also {
            it += matchFormations
            if (!matchEventsModel.finished) {
                it += buildStartingInPrevMatchItem()
            }
            it.addAll(getLineUpItems(
                matchEventsModel = matchEventsModel,
                expandedGroupType = expandedGroupType,
                matchEvents = matchEvents
            ))
        }
    }

    /**
     * Finished matches get only the buildInjuriesSection output. Unfinished matches get
     * buildLineUpItems, which is the only one of the two calls that also receives the mapped
     * events.
     */
    private fun getLineUpItems(
        matchEventsModel: MatchEventsModel,
        expandedGroupType: MatchSquadGroupType,
        matchEvents: List<MatchSquadEventUIModel>
    ): List<Any> = if (matchEventsModel.finished) {
        matchSquadFieldUIMapper.buildInjuriesSection(matchEventsModel, expandedGroupType)
    } else {
        matchSquadFieldUIMapper.buildLineUpItems(matchEventsModel, expandedGroupType, matchEvents)
    }

    /**
     * The teams item is added only when the selected team's line-up is non-empty, so an empty
     * line-up makes the whole result empty and hides the header too.
     */
    private fun buildTeamLineUpItems(
        matchEventsModel: MatchEventsModel,
        selectedTeamId: String,
        matchEvents: List<MatchSquadEventUIModel>
    ): List<Any> {
        val teamLineUpItems = getTeamLineUp(matchEventsModel, selectedTeamId, matchEvents)
        if (teamLineUpItems.isEmpty()) return emptyList()
        return mutableListOf<Any>().also {
            it += createTeamsItem(matchEventsModel, selectedTeamId)
            it.addAll(teamLineUpItems)
        }
    }

    /**
     * Picks the home team when its id equals selectedTeamId and falls back to the away team for
     * any other id, including one that matches neither team. Substitutions are hidden while the
     * match is not finished.
     */
    private fun getTeamLineUp(
        matchEventsModel: MatchEventsModel,
        selectedTeamId: String,
        matchEvents: List<MatchSquadEventUIModel>
    ): List<Any> = matchSquadLineUpUIMapper.buildLineUpItems(
        team = matchEventsModel.homeTeam.takeIf { it.id == selectedTeamId }
            ?: matchEventsModel.awayTeam,
        hideSubstitutions = !matchEventsModel.finished,
        mappedEvents = matchEvents
    )

    /**
     * Arguments are positional: home logo, name and id, then away logo, name and id, then the
     * selected id. The selected id is passed as given, even when it matches neither team.
     */
    private fun createTeamsItem(
        matchEventsModel: MatchEventsModel,
        selectedTeamId: String
    ) = MatchSquadLineUpTeamsUIModel(
        "match_squad_line_up_teams_item_id",
        matchEventsModel.homeTeam.logo,
        matchEventsModel.homeTeam.name,
        matchEventsModel.homeTeam.id,
        matchEventsModel.awayTeam.logo,
        matchEventsModel.awayTeam.name,
        matchEventsModel.awayTeam.id,
        selectedTeamId
    )

    /**
     * Called only from buildMatchItems and only for unfinished matches. It uses a fixed id, the
     * R.string.j5 text and a FLAT background.
     */
    private fun buildStartingInPrevMatchItem() =
        MatchPlayersStartInPrevMatchUIModel(
            id = "match_squad_starting_in_prev_match_item_id",
            text = resourceManager.getString(R.string.j5),
            backgroundType = BackgroundMainType.FLAT
        )
}
