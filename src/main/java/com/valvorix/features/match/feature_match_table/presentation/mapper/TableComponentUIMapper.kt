/*
 * Builds the standings block for a match. It picks the teams to show from the table model by stage
 * type, then wraps them in one card: a title, column headers, one row per team, an optional legend
 * and a description.
 */
package com.valvorix.features.match.feature_match_table.presentation.mapper

import com.valvorix.common.common_models.domain.match_new.MatchTableData
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_ui.presentation.mapper.table.MatchTableUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType

internal class TableComponentUIMapper(
    private val tableItemsUIMapper: MatchTableUIMapper,
) {

    /**
     * Returns nothing when the data or its table model is null, or when the stage type is neither
     * GROUP nor REGULAR.
     */
    fun map(tableData: MatchTableData?): List<Any> {
        tableData ?: return emptyList()
        val tableModel = tableData.tableModel ?: return emptyList()

        return when (tableModel.stageType) {
            TableStageType.GROUP -> buildGroupItems(tableModel, tableData.teamsIds)
            TableStageType.REGULAR -> buildRegularItems(tableModel, tableData.teamsIds)
            else -> emptyList()
        }
    }

    // Shows the group that contains one of the match's teams.
    private fun buildGroupItems(tableModel: TableModel, teamsIds: List<String>): List<Any> {
        // The first group holding any id in teamsIds is used; if groups is null or no group
        // matches, the whole block is omitted.
        val matchGroup = tableModel
            .groups
            ?.firstOrNull { group ->
                group.teams.any { teamsIds.contains(it.teamStatId) }
            }
            ?: return emptyList()
        return buildTableItems(
            teams = matchGroup.teams,
            teamsIds = teamsIds,
            tournamentsLegends = tableModel.tournamentsLegends,
            rankChanges = tableModel.rankChanges,
        )
    }

    /**
     * A null regulars list drops the block. An empty one still builds the card with title,
     * headers, legend and description but no team rows, since only the first entry's allMatches is
     * read.
     */
    private fun buildRegularItems(tableModel: TableModel, teamsIds: List<String>): List<Any> {
        val regulars = tableModel.regulars ?: return emptyList()
        return buildTableItems(
            teams = regulars.firstOrNull()?.allMatches ?: emptyList(),
            teamsIds = teamsIds,
            tournamentsLegends = tableModel.tournamentsLegends,
            rankChanges = tableModel.rankChanges,
        )
    }

    /**
     * Rows and legend use flat backgrounds with middle borders, and only the description closes
     * the card with a bottom-rounded background and bottom border, so the description must stay
     * last.
     */
    private fun buildTableItems(
        teams: List<TableTeamItemModel>,
        teamsIds: List<String>,
        tournamentsLegends: Set<TournamentLegend>?,
        rankChanges: Set<TableRankChange>?,
    ): List<Any> {
        return buildList<Any> {
            this += OffsetItem(
                id = "table_top_space_item_id",
                sizeDp = 16,
            )
            tableItemsUIMapper.blockTitle().also(this::add)
            tableItemsUIMapper.headerIndicators().also(this::add)
            // A row is marked active when its teamStatId is in teamsIds; for example, when both
            // sides are in the table, two rows are highlighted.
            teams
                .map { team ->
                    tableItemsUIMapper.positionItem(
                        model = team,
                        backgroundMainType = BackgroundMainType.FLAT,
                        borderDrawItemType = BorderDrawItemType.MIDDLE,
                        isActiveItem = teamsIds.contains(team.teamStatId),
                    )
                }
                .also(this::addAll)
            // The legend is left out when legendsItem returns null; the description still closes
            // the card.
            tableItemsUIMapper
                .legendsItem(
                    tournamentOutcomes = tournamentsLegends,
                    rankChanges = rankChanges,
                    backgroundMainType = BackgroundMainType.FLAT,
                    borderDrawItemType = BorderDrawItemType.MIDDLE,
                )
                .also {
                    if (it != null) {
                        this += it
                    }
                }
            tableItemsUIMapper
                .descriptionItem(BackgroundMainType.BOTTOM_ROUNDED, BorderDrawItemType.BOTTOM)
                .also(this::add)
        }
    }
}
