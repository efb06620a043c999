/*
 * Builds the UI item list for a match statistics widget, as either a short preview or the full
 * list. mapStatistics chooses the rows through filterStatisticItems. In preview mode, that method
 * keeps the types in statisticsTypes and tops them up from the other entries to five. Each row
 * then goes through mapStatisticItemsWithBackground, which works out the bar shares, the value
 * text, the localized title and the comparison colours. Red- and yellow-card counts are looked up
 * separately from the raw list for the teams header. In preview mode a "show all" button closes
 * the card; in full mode the last statistic row closes it.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match_new.MatchStatisticsItemModel
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsItemType
import com.valvorix.common.common_models.domain.match_new.MatchStatisticsModel
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchStatisticsTeamsUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetButton
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchWidgetTitle
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import compose.AppColorToken
import compose.AppTheme

class MatchStatisticsMapper(
    private val resourceManager: ResourceManager
) {

    private companion object {
        /**
         * Base spacing unit; the block's top offset uses twice this, which is 16.
         */
        const val DEFAULT_SPACING = 8
    }

    /**
     * The types the preview keeps first. They appear in the order of the input list, not in the
     * order of this list, because they are selected with filter.
     */
    private val statisticsTypes = listOf(
        MatchStatisticsItemType.POSSESSION,
        MatchStatisticsItemType.SHOTS,
        MatchStatisticsItemType.SHOTS_ON_TARGET,
        MatchStatisticsItemType.FOULS,
    )

    /**
     * Returns an empty list when statistics is null and also when no rows are selected. In that
     * case neither the title nor the teams header is shown, even if card counts exist.
     */
    fun mapStatistics(statistics: MatchStatisticsModel?, isFullList: Boolean): List<Any> {
        return if (statistics == null) {
            emptyList()
        } else {
            val statisticItems = filterStatisticItems(
                statistics.matchStatistics,
                isFullList,
            )
            if (statisticItems.isEmpty()) {
                emptyList()
            } else {
                buildList {
                    // find takes the first entry of each card type. A missing type becomes 0 in
                    // the header below. These entries can still appear as ordinary rows too.
                    val redCards = statistics.matchStatistics.find { it.statisticsType == MatchStatisticsItemType.RED_CARDS }
                    val yellowCards = statistics.matchStatistics.find { it.statisticsType == MatchStatisticsItemType.YELLOW_CARDS }
                    add(OffsetItem("match_statistics_block_top_space_item_id", DEFAULT_SPACING * 2))
                    add(
                        MatchWidgetTitle(
                            title = resourceManager.getString(R.string.match_statistics_title),
                            backgroundMainType = BackgroundMainType.TOP_ROUNDED
                        )
                    )
                    add(
                        MatchStatisticsTeamsUIModel(
                            id = "match_statistics_widget_teams_item_id",
                            homeTeamId = statistics.homeTeam.id,
                            homeTeamLogo = statistics.homeTeam.logo,
                            awayTeamId = statistics.awayTeam.id,
                            awayTeamLogo = statistics.awayTeam.logo,
                            homeRedCardsNumber = redCards?.homeValue ?: 0,
                            awayRedCardsNumber = redCards?.awayValue ?: 0,
                            homeYellowCardsNumber = yellowCards?.homeValue ?: 0,
                            awayYellowCardsNumber = yellowCards?.awayValue ?: 0,
                            backgroundMainType = BackgroundMainType.FLAT,
                        )
                    )
                    addAll(statisticItems)
                    // Only the preview gets the button. It carries the bottom rounding because
                    // every preview row is flat.
                    if (!isFullList)
                        add(
                            MatchWidgetButton(
                                id = "match_statistics_widget_button",
                                title = resourceManager.getString(R.string.match_statistics_show_all),
                                backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED
                            )
                        )
                }
            }
        }
    }

    private fun filterStatisticItems(
        list: List<MatchStatisticsItemModel>,
        isFullList: Boolean
    ): List<MatchStatisticsItemUIModel> {
        return if (isFullList) {
            mapStatisticItems(list)
        } else {
            // Keeps the entries whose type is in statisticsTypes, in input order, as a mutable
            // list so it can be topped up.
            val modelMap = list.filter { statisticsTypes.contains(it.statisticsType) }.toMutableList()
            // Iterable minus removes every element equal to a kept one, which leaves the other
            // entries in their original order.
            val remaining = list - modelMap
            // For example, with three preferred types present, needed is 2 and the first two other
            // entries are appended. When needed is zero or negative, nothing is added.
            val needed = (5 - modelMap.size)
            if (needed > 0) {
                modelMap.addAll(remaining.take(needed))
            }
            mapStatisticItemsWithBackground(modelMap, false)
        }
    }

    private fun mapStatisticItems(list: List<MatchStatisticsItemModel>): List<MatchStatisticsItemUIModel> = mapStatisticItemsWithBackground(list, true)

    private fun mapStatisticItemsWithBackground(list: List<MatchStatisticsItemModel>, isFullList: Boolean): List<MatchStatisticsItemUIModel> = list.mapIndexed { index, item ->
        val values = if (item.homeValue == 0 && item.awayValue == 0) {
            1 to 1
        } else {
            item.homeValue to item.awayValue
        }
        MatchStatisticsItemUIModel(
            id = "match_statistics_widget_item ${item.statisticsType.name}",
            statName = getStatisticTitle(item.statisticsType),
            awayValueText = formatStatisticValue(item.awayValue, item.statisticsType),
            homeValueText = formatStatisticValue(item.homeValue, item.statisticsType),
            awayPercentage = 1f * values.first / (values.first + values.second),
            homePercentage = 1f - (1f * values.first / (values.first + values.second)),
            backgroundMainType = if (isFullList && index == list.lastIndex) BackgroundMainType.BOTTOM_ROUNDED else BackgroundMainType.FLAT,
            homeLineColor = pickComparisonColors(item.homeValue, item.awayValue).first,
            awayLineColor = pickComparisonColors(item.homeValue, item.awayValue).second
        )
    }

    /**
     * The side with the smaller value gets accentColor and the other side gets mutedColor or
     * neutralColor. For example, home 2 and away 5 gives accent to home and muted to away. On a
     * tie, the result is neutral for home and muted for away.
     */
    private fun pickComparisonColors(homeTeamValue: Int, awayTeamValue: Int): Pair<AppColorToken, AppColorToken> =
        when {
            homeTeamValue < awayTeamValue -> AppTheme.accentColor to AppTheme.mutedColor
            homeTeamValue > awayTeamValue -> AppTheme.neutralColor to AppTheme.accentColor
            else -> AppTheme.neutralColor to AppTheme.mutedColor
        }

    /**
     * The when is used as an expression, so it must cover every MatchStatisticsItemType constant;
     * adding a constant breaks compilation until it gets a title here.
     */
    private fun getStatisticTitle(type: MatchStatisticsItemType): String {
        return resourceManager.getString(
            when (type) {
                MatchStatisticsItemType.POSSESSION -> R.string.statistics_possession
                MatchStatisticsItemType.SHOTS -> R.string.statistics_shots
                MatchStatisticsItemType.SHOTS_ON_TARGET -> R.string.statistics_shots_on_target
                MatchStatisticsItemType.SHOTS_OFF_TARGET -> R.string.statistics_shots_off_target
                MatchStatisticsItemType.CORNER_KICKS -> R.string.statistics_corner_kicks
                MatchStatisticsItemType.FOULS -> R.string.statistics_fouls
                MatchStatisticsItemType.FOULS_KICKS -> R.string.statistics_fouls_kicks
                MatchStatisticsItemType.OFFSIDE -> R.string.statistics_offside
                MatchStatisticsItemType.GOAL_KICKS -> R.string.statistics_goal_kicks
                MatchStatisticsItemType.OWN_GOALS -> R.string.statistics_own_goals
                MatchStatisticsItemType.PENALTIES_SCORED -> R.string.statistics_penalties_scored
                MatchStatisticsItemType.MISSED_PENALTIES -> R.string.statistics_missed_penalties
                MatchStatisticsItemType.THROWING_BALL -> R.string.statistics_throwing_ball
                MatchStatisticsItemType.YELLOW_CARDS -> R.string.statistics_yellow_cards
                MatchStatisticsItemType.RED_CARDS -> R.string.statistics_red_cards
                MatchStatisticsItemType.SAVED -> R.string.statistics_saved
                MatchStatisticsItemType.SHOTS_BLOCKED -> R.string.statistics_shots_blocked
                MatchStatisticsItemType.PASS_ACCURACY -> R.string.statistics_pass_accuracy
                MatchStatisticsItemType.TOTAL_PASS -> R.string.statistics_total_pass
                MatchStatisticsItemType.ATT_FASTBREAK -> R.string.statistics_att_fastbreak
                MatchStatisticsItemType.BIG_CHANCE_CREATED -> R.string.statistics_big_chance_created
                MatchStatisticsItemType.BIG_CHANCE_SCORED -> R.string.statistics_big_chance_scored
                MatchStatisticsItemType.TOTAL_ATT_ASSIST -> R.string.statistics_total_att_assist
                MatchStatisticsItemType.TOTAL_CROSS -> R.string.statistics_total_cross
            }
        )
    }

    /**
     * Only POSSESSION and PASS_ACCURACY get a percent suffix, so 55 becomes "55%"; every other
     * type is plain digits.
     */
    private fun formatStatisticValue(value: Int, type: MatchStatisticsItemType): String = when (type) {
        MatchStatisticsItemType.POSSESSION -> "$value%"
        MatchStatisticsItemType.PASS_ACCURACY -> "$value%"
        else -> value.toString()
    }
}
