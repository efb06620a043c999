/*
 * Builds the content of a bottom sheet showing one player's statistics for a match. The content is
 * an optional match header, a title line, then either grouped stat rows or an empty-state item.
 * mapPlayerStats drives the flow. It delegates the header to mapHeader, which relies on
 * MatchTeaserMapper for status text, dates, colours and icons. Each stat group's header and rows
 * come from MatchPlayerStatsListUIMapper. toStatusType converts the match state into the header's
 * status enum and rejects UNKNOWN.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.statistics.MatchStatsInfo
import com.valvorix.common.common_models.domain.statistics.PlayerMatchStatistics
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchPlayerStatsEmptyItem
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonMatchStatsBottomSheetRenderItems
import com.valvorix.common.common_ui.presentation.ui_model.match.PersonStatsBottomSheetPlayerItemUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PersonMatchStatsMapper(
    private val matchTeaserUIMapper: MatchTeaserMapper,
    private val matchPlayerStatsListUIMapper: MatchPlayerStatsListUIMapper,
    private val resourceManager: ResourceManager,
) {

    /**
     * A null statistics value yields a default-constructed PersonMatchStatsBottomSheetRenderItems
     * rather than an error.
     */
    fun mapPlayerStats(statistics: MatchStatsInfo?): PersonMatchStatsBottomSheetRenderItems {
        return if (statistics == null) {
            PersonMatchStatsBottomSheetRenderItems()
        } else {
            val renderItems = buildList<Any> {
                // The header is skipped when statistics.match is null, so the title line may be
                // the first item.
                mapHeader(
                    statistics.match
                )?.let(::add)
                add(
                    PersonStatsBottomSheetPlayerItemUIModel(
                        id = "match_player_full_stat_text_item_id",
                        title = statistics.name?.let { text ->
                            resourceManager.getString(R.string.player_match_full_stat_text, text)
                        }.orEmpty(),
                    )
                )
                // Groups are collected separately first, so the code knows whether any rows exist
                // before choosing between the spacing and the empty state. A group whose mapped
                // rows are empty is dropped, including its spacer and header. The spacer id uses
                // the group's logo, so two groups with the same logo share that id.
                val groups = buildList {
                    for (it in statistics.stats) {
                        val groupItems = matchPlayerStatsListUIMapper.mapStatGroupPlayers(it)
                        if (groupItems.isNotEmpty()) {
                            add(OffsetItem("player_match_stat_group_${it.logo}_item_id", 8))
                            add(matchPlayerStatsListUIMapper.mapStatGroupHeader(it))
                            addAll(groupItems)
                        }
                    }
                }
                // The first group ends up with 16 of space above its own 8-unit spacer. With no
                // groups, an 8-unit spacer and the empty item are added instead.
                if (groups.isNotEmpty()) {
                    add(OffsetItem("player_match_stat_group_first_top_space_item_id", 16))
                    addAll(groups)
                } else {
                    add(OffsetItem("player_match_stat_group_top_space_item_id", 8))
                    add(MatchPlayerStatsEmptyItem("player_match_stat_list_empty_item_id"))
                }
            }
            PersonMatchStatsBottomSheetRenderItems(renderItems)
        }
    }

    /**
     * Returns null for null input. statusText is computed once and reused for both the text and
     * the divider flag.
     */
    fun mapHeader(statistics: PlayerMatchStatistics?): PersonMatchStatsBottomSheetHeaderUIModel? {
        return statistics?.run {
            val statusText = matchTeaserUIMapper.getStatusText(
                matchState = matchState,
                currentMinute = currentMinute,
            )
            PersonMatchStatsBottomSheetHeaderUIModel(
                id = "player_match_stats_${id}_item_id",
                matchId = id,
                statusType = toStatusType(matchState),
                showDate = matchState != MatchState.MATCH_LIVE,
                showPenaltyScore = homeTeamModel.hasScore() || awayTeamModel.hasScore(),
                showStatusDivider = statusText.isNotEmpty(),
                date = matchTeaserUIMapper.formatMatchDate(
                    startTimeMillis = startTime,
                    isOnlyDate = onlyDate,
                    matchState = matchState,
                ),
                statusText = statusText,
                homeTeamName = homeTeamModel.team.name,
                awayTeamName = awayTeamModel.team.name,
                homeTeamIcon = homeTeamModel.team.logo,
                awayTeamIcon = awayTeamModel.team.logo,
                homePenaltyScore = homeTeamModel.penalties.toString(),
                awayPenaltyScore = awayTeamModel.penalties.toString(),
                homeTotalScore = homeTeamModel.goals.toString(),
                awayTotalScore = awayTeamModel.goals.toString(),
                timeMs = startTime,
                statusTextColor = matchTeaserUIMapper.getLiveTextColor(matchState),
                scoreContainerColor = matchTeaserUIMapper.getScoreColor(matchState),
                penaltyScoreContainerColor = matchTeaserUIMapper.getTimeColor(matchState),
                showScore = matchTeaserUIMapper.isLiveOrEnded(matchState),
                scoreCentralIconResId = matchTeaserUIMapper.getIconResId(matchState),
            )
        }
    }

    /**
     * MATCH_DELAYED and MATCH_ABANDONED both map to ABANDONED. UNKNOWN throws
     * IllegalArgumentException, and mapHeader calls this function unguarded, so a match in that
     * state makes mapHeader and mapPlayerStats throw.
     */
    private fun toStatusType(
        matchState: MatchState
    ): PersonMatchStatsBottomSheetHeaderUIModel.StatusType = when (matchState) {
        MatchState.MATCH_LIVE -> PersonMatchStatsBottomSheetHeaderUIModel.StatusType.LIVE
        MatchState.MATCH_ENDED -> PersonMatchStatsBottomSheetHeaderUIModel.StatusType.FINISHED
        MatchState.MATCH_NOT_STARTED -> PersonMatchStatsBottomSheetHeaderUIModel.StatusType.FUTURE
        MatchState.MATCH_POSTPONED -> PersonMatchStatsBottomSheetHeaderUIModel.StatusType.POSTPONED
        MatchState.MATCH_CANCELED -> PersonMatchStatsBottomSheetHeaderUIModel.StatusType.CANCELED
        MatchState.MATCH_DELAYED, MatchState.MATCH_ABANDONED -> PersonMatchStatsBottomSheetHeaderUIModel.StatusType.ABANDONED
        MatchState.UNKNOWN -> throw IllegalArgumentException("Unsupported match state")
    }
}
