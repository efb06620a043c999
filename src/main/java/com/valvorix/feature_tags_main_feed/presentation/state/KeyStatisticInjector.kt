/*
 * Prepends a player key-statistic widget, mapped from the state's raw statistic, to the feed's
 * render list. The state comes back unchanged if the statistic is null, counts as an empty
 * goalkeeper, or maps to a widget whose showStatistic is false.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.player.PlayerKeyStatistic
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerStatsMapper

internal class KeyStatisticInjector(
    private val keyStatisticUIMapper: PlayerStatsMapper,
) {

    fun inject(state: MainFeedState): MainFeedState {
        val statistic = state.keyStatisticRawData
        
        return if (statistic == null || isEmptyGoalkeeper(statistic)) {
            state
        } else {
            val widgetModel = keyStatisticUIMapper.toStatUiModel(statistic)
            if (widgetModel.showStatistic) {
                val newItems = listOf(widgetModel) + state.renderItems
                state.copy(renderItems = newItems)
            } else {
                state
            }
        }
    }

    /**
     * True only for goalkeepers whose goalsConceded or cleanSheet is null or 0; for example,
     * cleanSheet = 0 with goalsConceded = 3 still skips the widget.
     */
    private fun isEmptyGoalkeeper(
        statistic: PlayerKeyStatistic,
    ) = statistic.playersPosition == PlayersPosition.GOALKEEPER &&
            (statistic.goalsConceded == null ||
                    statistic.cleanSheet == null ||
                    statistic.goalsConceded == 0 ||
                    statistic.cleanSheet == 0)
}
