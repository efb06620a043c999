/*
 * Builds the bracket section for the selected playoff round: a 16 dp spacer, an optional round
 * header with a rounded top, then that round's duel items.
 */
package com.valvorix.features.match.feature_match_table.presentation.mapper

import com.valvorix.common.common_models.domain.match_new.MatchPlayoffData
import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem

internal class PlayoffComponentUIMapper(
    private val playoffDuelsUIMapper: PlayoffDuelMapper,
) {

    /**
     * Returns an empty list when the data is null, when roundId is not among playoffRoundsStages,
     * or when the round maps to no duels, so no stray spacer or header is shown. expandedIds is
     * passed to the duel mapper unchanged.
     */
    fun map(
        roundId: String,
        matchPlayoffData: MatchPlayoffData?,
        expandedIds: Set<String>,
    ): List<Any> {
        matchPlayoffData ?: return emptyList()

        val roundIdIndex = matchPlayoffData.playoffRoundsStages.indexOfFirst { it.roundId == roundId }
        if (roundIdIndex == -1) return emptyList()

        val playoffRounds =
            playoffDuelsUIMapper.mapToDuelUiModels(
                model = matchPlayoffData.playoffRoundsStages[roundIdIndex],
                expandedIds = expandedIds,
            )
        if (playoffRounds.isEmpty()) return emptyList()

        val result = mutableListOf<Any>()
        result += OffsetItem(
            id = "playoff_items_top_space",
            sizeDp = 16,
        )
        // A null header is skipped; the duels still follow the spacer.
        playoffDuelsUIMapper
            .buildRoundHeader(
                playoffRoundsStages = matchPlayoffData.playoffRoundsStages,
                roundId = roundId,
                backgroundMainType = BackgroundMainType.TOP_ROUNDED,
            )
            ?.also(result::add)
        result.addAll(playoffRounds)
        return result
    }
}
