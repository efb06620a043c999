/*
 * Turns domain standings data into UI models for a league table: one position row per team, plus a
 * fixed header, an abbreviation-description block, a block title and an optional legend block.
 * Visible text comes from string resource ids resolved through resourceManager. Legend colors,
 * legend names and rank-change icons come from the injected TableItemsUIDefaults, so an outcome or
 * rank change looks the same in the legend block and in the rows. positionItem is the per-team
 * entry point: it fills the indicator fields itself, gets the stat cells from toTableRow, and
 * toTableRow gets the recent-match cell from toMatchIndicators. The class keeps no state beyond
 * its two constructor values, so its public builders can be called in any order.
 */
package com.valvorix.common.common_ui.presentation.mapper.table

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.table.MatchCircle
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.common.common_resources.R.drawable
import com.valvorix.common.common_strings.R.string
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import com.valvorix.common.common_ui.presentation.ui_model.table.MatchResultIndicatorUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableBlockTitleItem
import com.valvorix.common.common_ui.presentation.ui_model.table.TableCellValue
import com.valvorix.common.common_ui.presentation.ui_model.table.TableHeaderIndicatorsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableIndicatorsDescriptionItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableLegendsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionDiffIndicatorType
import com.valvorix.common.common_ui.presentation.ui_model.table.TablePositionItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableRowUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

/**
 * Mapper from domain table models to UI models for table rows.
 */
class MatchTableUIMapper(
    private val resourceManager: ResourceManager,
    private val tableLegendMapper: TableItemsUIDefaults
) {

    /**
     * WIN gives f0, LOSE gives e0, and every other MatchResultState value falls to d0, so a state
     * added later gets d0 without a compile error.
     */
    private val MatchResultState.icon: Int
        get() = when (this) {
            MatchResultState.WIN -> drawable.f0
            MatchResultState.LOSE -> drawable.e0
            else -> drawable.d0
        }

    /**
     * Uses the same split as icon: WIN and LOSE map directly and any other state becomes DRAW.
     * Change both together, or an indicator's icon and its type can disagree.
     */
    private val MatchResultState.matchResultType: MatchResultIndicatorUIModel.Type
        get() = when (this) {
            MatchResultState.WIN -> MatchResultIndicatorUIModel.Type.WIN
            MatchResultState.LOSE -> MatchResultIndicatorUIModel.Type.LOSE
            else -> MatchResultIndicatorUIModel.Type.DRAW
        }

    /**
     * The when has no else branch, so it compiles only while it names every TableRankChange value.
     */
    private fun TableRankChange.positionDiffType(): TablePositionDiffIndicatorType =
        when (this) {
            TableRankChange.UP -> TablePositionDiffIndicatorType.UP
            TableRankChange.DOWN -> TablePositionDiffIndicatorType.DOWN
            TableRankChange.STAYED -> TablePositionDiffIndicatorType.STAYED
        }

    /**
     * Keeps the list order but drops every circle whose result is null, so five circles with two
     * unplayed give three indicators. Each indicator reuses the circle's matchId, and requireValue
     * is applied to the outcome once for the icon and once for the type.
     */
    private fun List<MatchCircle>.toMatchIndicators(): List<MatchResultIndicatorUIModel> =
        mapNotNull { match ->
            match.result?.let { outcome ->
                MatchResultIndicatorUIModel(
                    matchId = match.matchId,
                    iconId = outcome.requireValue().icon,
                    type = outcome.requireValue().matchResultType
                )
            }
        }

    /**
     * Builds eight cells in a fixed column order: points, games, wins, draws, losses, goal
     * difference, goals for and against, then recent results. headerIndicators lists eight labels
     * whose first is active and whose last is LastResults, matching this order, so a column added
     * or moved here needs the same change there.
     */
    private fun TableTeamItemModel.toTableRow(): TableRowUIModel =
        TableRowUIModel(
            list = buildList {
                // The points cell is the only one flagged active, matching the first header
                // indicator.
                add(TableCellValue.Text(points.toString(), isActive = true))
                add(TableCellValue.Text(games.toString()))
                add(TableCellValue.Text(win.toString()))
                add(TableCellValue.Text(draw.toString()))
                add(TableCellValue.Text(loss.toString()))
                add(TableCellValue.Text(goalsDiff.toString()))
                // Formats string resource t9 with goalsFor and goalsAgainst as its two arguments,
                // in that order.
                add(
                    TableCellValue.Text(
                        resourceManager.getString(
                            string.t9,
                            goalsFor,
                            goalsAgainst
                        )
                    )
                )
                // This cell holds a list, not text, and the list is empty when no recent match has
                // a result.
                add(TableCellValue.LastResults(lastGamesResults.toMatchIndicators()))
            }
        )

    /**
     * Builds the explanation block with a constant id and nine pairs, each reading its
     * abbreviation and its description from two string resources. The background and border types
     * pass through unchanged.
     */
    fun descriptionItem(
        backgroundMainType: BackgroundMainType,
        borderDrawItemType: BorderDrawItemType
    ): TableIndicatorsDescriptionItemUIModel =
        TableIndicatorsDescriptionItemUIModel(
            id = "table_indicators_description_item_id",
            backgroundMainType = backgroundMainType,
            borderDrawItemType = borderDrawItemType,
            descriptionItems = listOf(
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(string.V7),
                    description = resourceManager.getString(string.T7)
                ),
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(string.r5),
                    description = resourceManager.getString(string.p5)
                ),
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(string.Ya),
                    description = resourceManager.getString(string.Wa)
                ),
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(string.l2),
                    description = resourceManager.getString(string.m2)
                ),
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(string.R4),
                    description = resourceManager.getString(string.P4)
                ),
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(string.H3),
                    description = resourceManager.getString(string.F3)
                ),
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(string.C3),
                    description = resourceManager.getString(string.B3)
                ),
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(string.J3),
                    description = resourceManager.getString(string.I3)
                ),
                TableIndicatorsDescriptionItemUIModel.DescriptionItem(
                    abbr = resourceManager.getString(string.u4),
                    description = resourceManager.getString(string.s4)
                )
            )
        )

    /**
     * Returns the shared TableBlockTitleItem.INSTANCE, so every call gives back the same object.
     */
    fun blockTitle(): TableBlockTitleItem = TableBlockTitleItem.INSTANCE

    /**
     * The header has a constant id. Its first indicator is marked active like the points cell, and
     * only its last uses Type.LastResults, matching the cell that ends each row built by
     * toTableRow.
     */
    fun headerIndicators(): TableHeaderIndicatorsItemUIModel =
        TableHeaderIndicatorsItemUIModel(
            id = "table_header_indicators_item_id",
            indicators = listOf(
                TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                    text = resourceManager.getString(string.U7),
                    isActive = true
                ),
                TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                    text = resourceManager.getString(string.q5)
                ),
                TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                    text = resourceManager.getString(string.Xa)
                ),
                TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                    text = resourceManager.getString(string.k2)
                ),
                TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                    text = resourceManager.getString(string.Q4)
                ),
                TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                    text = resourceManager.getString(string.G3)
                ),
                TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                    text = resourceManager.getString(string.T3)
                ),
                TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel(
                    text = resourceManager.getString(string.t4),
                    type = TableHeaderIndicatorsItemUIModel.IndicatorItemUIModel.Type.LastResults
                )
            )
        )

    fun legendsItem(
        tournamentOutcomes: Collection<TournamentLegend>?,
        rankChanges: Collection<TableRankChange>?,
        backgroundMainType: BackgroundMainType,
        borderDrawItemType: BorderDrawItemType
    ): TableLegendsItemUIModel? {
        // Null and empty count alike, and no item is built only when both collections are null or
        // empty. With tournamentOutcomes null and rankChanges [UP], an item is still built, with
        // an empty tournament list and one rank legend.
        if (tournamentOutcomes.isNullOrEmpty() && rankChanges.isNullOrEmpty()) return null
        // orEmpty turns a null collection into an empty list, so neither legend list is null.
        // Entries keep the input's iteration order, and duplicates are kept.
        return TableLegendsItemUIModel(
            id = "table_legends_item_id",
            backgroundMainType = backgroundMainType,
            borderDrawItemType = borderDrawItemType,
            intTournamentsLegends = tournamentOutcomes?.map { outcome ->
                TableLegendsItemUIModel.IntTournamentsLegend(
                    colorRes = tableLegendMapper.legendColor(outcome = outcome),
                    name = resourceManager.getString(
                        tableLegendMapper.legendNameRes(outcome = outcome)
                    )
                )
            }.orEmpty(),
            rankLegends = rankChanges?.map { change ->
                TableLegendsItemUIModel.RankLegend(
                    iconId = tableLegendMapper.rankChangeIconRes(rankChange = change),
                    name = resourceManager.getString(
                        tableLegendMapper.rankChangeNameRes(rankChange = change)
                    )
                )
            }.orEmpty()
        )
    }

    /**
     * The id joins teamStatId and position: teamStatId "42" at position 3 gives
     * table_position_42_3_item_id. A null currentOutcome leaves startIndicatorColor null, and a
     * null rankChange leaves both position-diff fields null. showIndicator becomes
     * showLegendIndicators and isActiveItem becomes highlighted.
     */
    fun positionItem(
        model: TableTeamItemModel,
        backgroundMainType: BackgroundMainType,
        borderDrawItemType: BorderDrawItemType,
        showIndicator: Boolean = true,
        isActiveItem: Boolean = false
    ): TablePositionItemUIModel =
        TablePositionItemUIModel(
            id = "table_position_${model.teamStatId}_${model.position}_item_id",
            backgroundMainType = backgroundMainType,
            borderDrawItemType = borderDrawItemType,
            startIndicatorColor = model.currentOutcome?.let { tableLegendMapper.legendColor(outcome = it) },
            position = "${model.position}",
            positionDiffIndicatorResId = model.rankChange?.let { tableLegendMapper.rankChangeIconRes(rankChange = it) },
            positionDiffIndicatorType = model.rankChange?.positionDiffType(),
            teamIcon = model.logo,
            teamName = model.name,
            teamTagId = model.tagId,
            showLegendIndicators = showIndicator,
            positionTableStat = model.toTableRow(),
            highlighted = isActiveItem
        )
}
