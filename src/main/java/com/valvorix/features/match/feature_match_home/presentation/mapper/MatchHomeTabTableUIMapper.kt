/*
 * Builds the table rows for the match home tab from table data and the match's team ids. map
 * chooses the group path or the regular path by stage type, and each path narrows the teams.
 * buildItems then wraps the rows with a spacer, a title, a header and a full-table button, using
 * the shared table UI mapper. Any other stage, missing data or fewer than two remaining rows gives
 * an empty list, so no table section is shown.
 */
package com.valvorix.features.match.feature_match_home.presentation.mapper

import com.valvorix.common.common_models.domain.match_new.MatchHomeTabTableData
import com.valvorix.common.common_models.domain.table.TableGroup
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_models.domain.table.TableStageType
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_ui.presentation.mapper.table.MatchTableUIMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.features.match.feature_match_home.presentation.ui_models.FullTableButtonItem

class MatchHomeTabTableUIMapper(
    private val tableItemsUIMapper: MatchTableUIMapper
) {
    fun map(widgetTableData: MatchHomeTabTableData?): List<Any> =
        widgetTableData?.tableModel?.let { table ->
            when (table.stageType) {
                TableStageType.GROUP -> buildGroupTableItems(
                    tableModel = table,
                    teamsIds = widgetTableData.teamsIds,
                )

                TableStageType.REGULAR -> buildRegularTableItems(
                    tableModel = table,
                    teamsIds = widgetTableData.teamsIds,
                )

                else -> emptyList()
            }
        } ?: emptyList()

    private fun buildGroupTableItems(
        tableModel: TableModel,
        teamsIds: List<String>,
    ): List<Any> {
        // Takes the first group holding at least one of the match's teams. If no group matches,
        // group is null and buildTableItems returns an empty list.
        val group = tableModel.groups?.firstOrNull {
            it.teams.any { team -> team.teamStatId in teamsIds }
        }
        return buildTableItems(
            teamsIds = teamsIds,
            group = group,
        )
    }

    private fun buildTableItems(teamsIds: List<String>, group: TableGroup?): List<Any> {
        group ?: return emptyList()
        val groupTeams = group.teams
        val teams =
            if (groupTeams.size > MAX_TABLE_ITEMS_COUNT) {
                groupTeams.filter { it.teamStatId in teamsIds }
            } else {
                groupTeams
            }
        // One row or none is not worth a table. This check also means buildItems always gets at
        // least two rows.
        return if (teams.size >= 2) {
            buildItems(teams)
        } else {
            emptyList()
        }
    }

    private fun buildRegularTableItems(
        tableModel: TableModel,
        teamsIds: List<String>,
    ): List<Any> {
        // Only the first regular table is used. If it is missing, there are no rows.
        val regulars = tableModel.regulars?.firstOrNull() ?: return emptyList()
        // The same four-team cutoff and two-row minimum as the group path apply to the rows of
        // this table.
        val regularTeams = regulars.allMatches
        val tableItems =
            if (regularTeams.size > MAX_TABLE_ITEMS_COUNT) {
                regularTeams.filter { it.teamStatId in teamsIds }
            } else {
                regularTeams
            }
        return if (tableItems.size >= 2) {
            buildItems(tableItems)
        } else {
            emptyList()
        }
    }

    private fun buildItems(tableItems: List<TableTeamItemModel>): List<Any> = buildList {
        add(OffsetItem(id = "table_top_space_item_id", sizeDp = 16))
        add(tableItemsUIMapper.blockTitle())
        add(tableItemsUIMapper.headerIndicators())
        // Rows keep their input order. Only the last row gets a BOTTOM border so the block closes
        // there, and every other row gets MIDDLE.
        addAll(
            tableItems.mapIndexed { index, item ->
                tableItemsUIMapper.positionItem(
                    model = item,
                    backgroundMainType = BackgroundMainType.FLAT,
                    borderDrawItemType = if (index == tableItems.lastIndex) {
                        BorderDrawItemType.BOTTOM
                    } else {
                        BorderDrawItemType.MIDDLE
                    },
                    isActiveItem = false,
                )
            }
        )
        // The full-table button always comes last, after the final row.
        add(FullTableButtonItem.INSTANCE)
    }

    companion object {
        /**
         * Tables with more rows than this are cut down to the match's own teams.
         */
        private const val MAX_TABLE_ITEMS_COUNT = 4
    }
}
