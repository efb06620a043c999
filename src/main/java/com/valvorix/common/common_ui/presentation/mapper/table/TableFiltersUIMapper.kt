/*
 * Turns standings domain models into UI models for a table widget: filter chip groups for season,
 * side, stage, group and tournament, plus a flat, heterogeneous row list. getTableItems dispatches
 * on the model's stage type and the selected group. Group stages render either every group or one
 * group, playoff stages hand row building to PlayoffDuelMapper, and anything else renders a
 * regular table for the chosen home, away or all side. Row lists keep a fixed order: group title
 * where relevant, header, team rows with the project's team marked selected, an optional legends
 * row, then a footer. The all-groups choice is identified by the localized table_all_groups
 * string, which getGroupFilters emits as its id and getTableItems compares against.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.extensions.toStringOrEmpty
import com.valvorix.common.common_models.domain.playoff_brackets.PlayoffRoundStages
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.table.TableCategory
import com.valvorix.common.common_models.domain.table.TableFooterLegendsItem
import com.valvorix.common.common_models.domain.table.TableGroupNameModel
import com.valvorix.common.common_models.domain.table.TableLegendItem
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TableTeamFooterItem
import com.valvorix.common.common_models.domain.table.TableTeamHeaderItem
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersType
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableSideUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Each call builds fresh models from its arguments; the only held state is the ResourceManager
 * used for labels and the PlayoffDuelMapper used for playoff rows and round headers.
 */
class TableFiltersUIMapper(
    private val resourceManager: ResourceManager,
    private val playoffDuelsUIMapper: PlayoffDuelMapper,
) {

    /**
     * Selection falls back to the first season's name, or to an empty string when seasons is
     * empty, in which case the items are empty too. The id is the class simple name plus the
     * selection, so choosing a different season produces a different filter id.
     */
    fun getSeasonFilter(seasons: List<SeasonOption>, seasonFilter: String?): TableFiltersUIModel {
        val selectedFilter = seasonFilter ?: seasons.firstOrNull()?.name.orEmpty()
        return TableFiltersUIModel(
            id = TableFiltersUIModel::class.simpleName + " " + selectedFilter,
            items = seasons.map {
                TableFilterItemUIModel(
                    id = it.id,
                    name = it.name,
                    type = TableFiltersType.BY_SEASON,
                )
            },
            selectedItem = selectedFilter,
        )
    }

    /**
     * Always returns exactly one filter with All, Home and Away in that order. Item ids are the
     * TableCategory enum names and the payload carries the category itself. Selection is tracked
     * by the localized label, defaulting to the All label when nothing is selected.
     */
    fun getSideFilters(selectedSide: TableSideUIModel?): List<TableFiltersUIModel> {
        val allCategories = listOf(
            TableSideUIModel(
                sides = TableCategory.ALL,
                name = resourceManager.getString(R.string.table_side_all)
            ),
            TableSideUIModel(
                sides = TableCategory.HOME,
                name = resourceManager.getString(R.string.table_side_home)
            ),
            TableSideUIModel(
                sides = TableCategory.AWAY,
                name = resourceManager.getString(R.string.table_side_away)
            )
        )
        return listOf(
            TableFiltersUIModel(
                id = TableFiltersUIModel::class.simpleName + " " + (selectedSide?.name
                    ?: allCategories.first().name),
                items = allCategories.map {
                    TableFilterItemUIModel(
                        id = it.sides.name,
                        name = it.name,
                        type = TableFiltersType.BY_SIDE,
                        payload = it.sides
                    )
                },
                selectedItem = selectedSide?.name ?: allCategories.first().name
            )
        )
    }

    /**
     * Builds one item per stage, using stageName as both id and label, so two stages with the same
     * name would share an id.
     */
    fun getStageFilters(stages: List<TableModel>, selectedStage: String?): List<TableFiltersUIModel> {
        val stagesFilters = stages.map {
            TableFilterItemUIModel(
                id = it.stageName,
                name = it.stageName,
                type = TableFiltersType.BY_STAGE,
            )
        }

        // With zero or one stage there is nothing to choose, so no filter is shown; this also
        // ensures first() below always has an element.
        if (stagesFilters.size <= 1) return emptyList()

        return listOf(
            TableFiltersUIModel(
                id = TableFiltersUIModel::class.simpleName + " " + (selectedStage
                    ?: stagesFilters.first().name),
                items = stagesFilters,
                selectedItem = selectedStage ?: stagesFilters.first().name
            )
        )
    }

    /**
     * Produces a group filter only when the model is non-null, has a non-null groups list and is a
     * GROUP stage; every other case returns an empty list.
     */
    fun getGroupFilters(
        tableWidgetModel: TableModel?,
        selectedGroup: String?,
    ): List<TableFiltersUIModel> {
        if (tableWidgetModel == null) return emptyList()
        val groups = tableWidgetModel.groups ?: return emptyList()
        // The leading "all groups" entry uses the localized label as both id and name, which is
        // the value getTableItems recognises as "show every group".
        val allGroups = listOf(
            TableFilterItemUIModel(
                id = resourceManager.getString(R.string.table_all_groups),
                name = resourceManager.getString(R.string.table_all_groups),
                type = TableFiltersType.BY_GROUP
            )
        )
        // Each group item's id is the raw groupName, while its name is groupName formatted through
        // table_group_name_format, so ids and display names differ.
        val filterItems = buildList {
            groups.forEach {
                add(
                    TableFilterItemUIModel(
                        id = it.groupName,
                        name = String.format(resourceManager.getString(R.string.table_group_name_format), it.groupName),
                        type = TableFiltersType.BY_GROUP,
                    )
                )
            }
        }
        // The selection is expressed as a display name: a raw group name is formatted to match the
        // item names, and a null, empty or all-groups value selects the All label. For example,
        // with a format of "Group %s", selectedGroup "B" becomes "Group B".
        val selection = when {
            !selectedGroup.isNullOrEmpty() && selectedGroup != allGroups.first().name -> String.format(
                resourceManager.getString(R.string.table_group_name_format), selectedGroup
            )

            else -> allGroups.first().name
        }
        // The items and selection above are built regardless, but only a GROUP stage returns them.
        return when (tableWidgetModel.stageType) {
            TableStageType.GROUP -> {
                listOf(
                    TableFiltersUIModel(
                        id = TableFiltersUIModel::class.simpleName + " " + (selectedGroup
                            ?: allGroups.first().id),
                        items = allGroups + filterItems,
                        selectedItem = selection
                    )
                )
            }

            else -> emptyList()
        }
    }

    /**
     * Returns an empty list for a null model. The checks run in order: all groups, then a single
     * group, then playoff, then a regular table. The all-groups test must come before the
     * single-group branch, because both apply to GROUP stages.
     */
    fun getTableItems(
        tableWidgetModel: TableModel?,
        projectId: String?,
        selectedSide: TableCategory?,
        selectedGroupId: String?,
        selectedPlayoffRoundId: String?,
        expandedPlayoffDuelsIds: List<String>,
    ): List<Any> {
        if (tableWidgetModel == null) return emptyList()

        // A GROUP stage with no selection, or with the all-groups label selected, shows every
        // group.
        val isShowAllGroups = tableWidgetModel.stageType == TableStageType.GROUP &&
                (selectedGroupId == resourceManager.getString(R.string.table_all_groups) || selectedGroupId.isNullOrEmpty())
        if (isShowAllGroups) {
            return buildGroupItems(tableWidgetModel, projectId)
        }

        if (tableWidgetModel.stageType == TableStageType.GROUP) {
            return buildSelectedGroupItems(tableWidgetModel, projectId, selectedGroupId.orEmpty())
        }

        if (tableWidgetModel.stageType == TableStageType.PLAYOFF) {
            return buildPlayoffItems(
                rounds = tableWidgetModel.playoffRounds.orEmpty(),
                selectedPlayoffRoundId = selectedPlayoffRoundId.orEmpty(),
                expandedPlayoffDuelsIds = expandedPlayoffDuelsIds.toSet()
            )
        }

        // Reached for any stage type other than GROUP or PLAYOFF; a missing side defaults to ALL.
        return buildRegularItems(tableWidgetModel, projectId, selectedSide ?: TableCategory.ALL)
    }

    /**
     * For each group, emits a group title row, a header row and the group's teams with
     * highlighting. A null or empty groups list yields an empty list, with no legends or footer.
     */
    private fun buildGroupItems(
        tableWidgetModel: TableModel,
        projectId: String?
    ): List<Any> {
        return buildList {
            val groups = tableWidgetModel.groups
            groups?.forEachIndexed { index, item ->
                add(
                    TableGroupNameModel(
                        id = "table_group_name_item_id ${item.groupName}",
                        title = String.format(resourceManager.getString(R.string.table_group_name_format), item.groupName)
                    )
                )
                add(TableTeamHeaderItem(id = "group_table_header_item_id ${item.groupName}"))
                val highlightedItems = highlightItems(item.teams, projectId)
                addAll(highlightedItems)

                // Legends and the single all-groups footer are appended once, after the last group
                // only, so they close the whole list rather than each group.
                if (index == groups.lastIndex) {
                    addLegendsOptional(
                        tournamentLegends = tableWidgetModel.tournamentsLegends,
                        rankChanges = tableWidgetModel.rankChanges,
                    )
                    add(TableTeamFooterItem(id = "all_groups_table_footer_item_id"))
                }
            }
        }
    }

    /**
     * Renders one group, matching selectedGroupId against raw groupName, and falls back to the
     * first group when no name matches. Both the header and footer ids include the group name, so
     * switching groups changes them.
     */
    private fun buildSelectedGroupItems(
        tableWidgetModel: TableModel,
        projectId: String?,
        selectedGroupId: String
    ): List<Any> {
        val groups = tableWidgetModel.groups ?: return emptyList()
        return buildList {
            val selectedGroup = groups.firstOrNull { it.groupName == selectedGroupId } ?: groups.first()
            add(TableTeamHeaderItem(id = "group_table_header_item_id ${selectedGroup.groupName}"))
            addAll(
                highlightItems(
                    teams = selectedGroup.teams,
                    projectId = projectId
                )
            )

            addLegendsOptional(
                tournamentLegends = tableWidgetModel.tournamentsLegends,
                rankChanges = tableWidgetModel.rankChanges
            )
            add(TableTeamFooterItem(id = "group_table_footer_item_id ${selectedGroup.groupName}"))
        }
    }

    /**
     * Finds the selected round by roundId; an unknown or empty id returns an empty list.
     */
    private fun buildPlayoffItems(
        rounds: List<PlayoffRoundStages>,
        selectedPlayoffRoundId: String,
        expandedPlayoffDuelsIds: Set<String>,
    ): List<Any> {
        val selectedIndex = rounds.indexOfFirst { it.roundId == selectedPlayoffRoundId }
        if (selectedIndex == -1) return emptyList()

        val rows = playoffDuelsUIMapper.mapToDuelUiModels(
            model = rounds[selectedIndex],
            expandedIds = expandedPlayoffDuelsIds,
        )
        // When the selected round maps to no duel rows, the round header is not emitted on its
        // own.
        if (rows.isEmpty()) return emptyList()

        return buildList {
            // The header is added only when buildRoundHeader returns non-null, and is always
            // requested with the FLAT background.
            playoffDuelsUIMapper.buildRoundHeader(
                playoffRoundsStages = rounds,
                roundId = selectedPlayoffRoundId,
                backgroundMainType = BackgroundMainType.FLAT,
            )?.let(::add)
            addAll(rows)
        }
    }

    /**
     * Uses only the first entry of regulars; a null or empty regulars list yields no rows.
     */
    private fun buildRegularItems(
        tableWidgetModel: TableModel,
        projectId: String?,
        selectedSide: TableCategory
    ): List<Any> {
        val regulars = (tableWidgetModel.regulars?.firstOrNull() ?: return emptyList<Any>())

        // Picks the stats list for the side, then rewrites each team's rankChange through
        // getRankChangeForRegularTable, so home and away views never carry rank changes.
        val allTeamStats = when (selectedSide) {
            TableCategory.AWAY -> {
                regulars.awayMatches
            }

            TableCategory.HOME -> {
                regulars.homeMatches
            }

            else -> {
                regulars.allMatches
            }
        }.map { teamStat ->
            val rankChange = getRankChangeForRegularTable(
                teamStat = teamStat,
                selectedSide = selectedSide,
                tableWidgetModel = tableWidgetModel,
            )
            teamStat.copy(rankChange = rankChange)
        }

        // An empty stats list produces no header or footer either.
        if (allTeamStats.isEmpty()) return emptyList()

        return buildList {
            add(TableTeamHeaderItem(id = "regular_table_header_item_id"))
            addAll(highlightItems(allTeamStats, projectId))
            addLegendsOptional(
                tournamentLegends = tableWidgetModel.tournamentsLegends,
                rankChanges = tableWidgetModel.rankChanges,
            )
            add(TableTeamFooterItem(id = "regular_table_footer_item_id"))
        }
    }

    /**
     * Keeps the team's rankChange only for the ALL side and only while the current time falls
     * between the stage start and end, as judged by DateTimeUIUtils; otherwise returns null. Both
     * dates are parsed again for every team.
     */
    private fun getRankChangeForRegularTable(
        teamStat: TableTeamItemModel,
        selectedSide: TableCategory,
        tableWidgetModel: TableModel,
    ): TableRankChange? {
        if (selectedSide != TableCategory.ALL) return null
        val stageStart = DateTimeUIUtils.parseToMillis(tableWidgetModel.stageStartDate)
        val stageEnd = DateTimeUIUtils.parseToMillis(tableWidgetModel.stageEndDate)
        val isMatchday = DateTimeUIUtils.isNowBetween(
            start = stageStart,
            end = stageEnd
        )
        return if (isMatchday) teamStat.rankChange else null
    }

    /**
     * Appends one legends row only when at least one legend exists. Its id joins each legend's
     * toString, so different legend contents give different ids.
     */
    private fun MutableList<Any>.addLegendsOptional(
        tournamentLegends: Set<TournamentLegend>?,
        rankChanges: Set<TableRankChange>?,
    ) {
        val combined = collectLegends(
            tournamentLegends = tournamentLegends,
            rankChanges = rankChanges,
        ) ?: return

        add(
            TableFooterLegendsItem(
                id = combined.joinToString { it.toString() },
                legends = combined
            )
        )
    }

    /**
     * Tournament legends come first, then rank-change legends. An empty combined list becomes
     * null, so the caller can skip the legends row.
     */
    private fun collectLegends(
        tournamentLegends: Set<TournamentLegend>?,
        rankChanges: Set<TableRankChange>?,
    ): List<TableLegendItem>? {
        val result = buildList<TableLegendItem> {
            addTournamentLegendItems(this, tournamentLegends)
            addRankChangeItems(this, rankChanges)
        }
        return result.takeIf { it.isNotEmpty() }
    }

    /**
     * Copies each team whose teamStatId equals projectId with selected set to true and leaves the
     * others unchanged; every matching team is marked, not just the first.
     */
    private fun highlightItems(
        teams: List<TableTeamItemModel>,
        projectId: String?
    ) =
        teams.map {
            if (it.teamStatId == projectId) {
                it.copy(selected = true)
            } else {
                it
            }
        }

    /**
     * Adds one legend per rank change, in the set's iteration order, with icon and name resources
     * taken from TableItemsUIDefaults; a null set adds nothing.
     */
    private fun addRankChangeItems(
        list: MutableList<TableLegendItem>,
        rankChanges: Set<TableRankChange>?
    ) {
        rankChanges?.forEach { rankChange ->
            val legendIcon = (TableItemsUIDefaults.rankChangeIconRes(
                rankChange
            ))
            val legendName =
                (TableItemsUIDefaults.rankChangeNameRes(
                    rankChange
                ))
            list.add(
                TableLegendItem(
                    legendIcon = legendIcon,
                    legendName = legendName,
                )
            )
        }
    }

    /**
     * Adds one legend per tournament legend, using the colour and name resources from
     * TableItemsUIDefaults; a null set adds nothing.
     */
    private fun addTournamentLegendItems(
        list: MutableList<TableLegendItem>,
        tournamentLegends: Set<TournamentLegend>?
    ) {
        tournamentLegends?.forEach { legend ->
            list.add(
                TableLegendItem(
                    legendColor = TableItemsUIDefaults.legendColorRes(
                        legend
                    ),
                    legendName = TableItemsUIDefaults.legendNameRes(
                        legend
                    ),
                ),
            )
        }
    }

    /**
     * A null list gives no filter. Items are keyed by tournamentSeasonId but labelled by
     * tournamentName. Without a selection, the id uses the first season's toStringOrEmpty, while
     * the selection itself uses its tournamentName.
     */
    fun getTournamentFilters(
        shortSeasons: List<SeasonOfTournamentShortModel>?,
        selectedShortTournamentSeason: String?,
    ): List<TableFiltersUIModel> {
        // A non-null but empty list throws on first(); the fallback selection is the first
        // season's tournament name.
        if (shortSeasons == null) return emptyList()

        return listOf(
            TableFiltersUIModel(
                id = TableFiltersUIModel::class.simpleName + " " + (selectedShortTournamentSeason
                    ?: shortSeasons.first().toStringOrEmpty()),
                items = shortSeasons.map {
                    TableFilterItemUIModel(
                        id = it.tournamentSeasonId,
                        name = it.tournamentName,
                        type = TableFiltersType.BY_TOURNAMENT,
                    )
                },
                selectedItem = selectedShortTournamentSeason
                    ?: shortSeasons.first().tournamentName,
            )
        )
    }
}
