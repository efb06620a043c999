/*
 * Converts GraphQL query and fragment results into the app's domain models for team form, league
 * table rows, match status and stage, team and score data, betting odds, and live broadcast
 * messages. MatchNetworkMapper holds no state of its own; it only delegates team name and logo
 * choices to the injected CommonMapper, so methods can be called in any order. Most mappers accept
 * nullable input and return null, an empty list or a placeholder model instead of throwing. The
 * enum mappers turn any value they don't list into null or a fixed fallback. Broadcast messages
 * pass through the status, icon, update-type and image helpers before being grouped by match
 * status.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.MatchResultState
import com.valvorix.common.common_models.domain.match.BettingOddsModel
import com.valvorix.common.common_models.domain.match.MatchStage
import com.valvorix.common.common_models.domain.match.MatchState
import com.valvorix.common.common_models.domain.match.MatchTeamScoreModel
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.match.TeamModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastIconType
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastImage
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageModel
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastMessageUpdateType
import com.valvorix.common.common_models.domain.match.match_broadcast.MatchBroadcastStatus
import com.valvorix.common.common_models.domain.table.MatchCircle
import com.valvorix.common.common_models.domain.table.TableRankChange
import com.valvorix.common.common_models.domain.table.TableTeamItemModel
import com.valvorix.common.common_models.domain.table.TournamentLegend
import com.valvorix.core.core_network.FootballTeamTagNewsFeedQuery
import com.valvorix.core.core_network.FootballTeamTagPostsFeedQuery
import com.valvorix.core.core_network.TagsMainFeedFirstLoadWithTeaserQuery
import com.valvorix.core.core_network.fragment.BroadcastFragment
import com.valvorix.core.core_network.fragment.BroadcastMessageFragment
import com.valvorix.core.core_network.fragment.ImageFragment
import com.valvorix.core.core_network.fragment.LastMatchResultFragment
import com.valvorix.core.core_network.fragment.MatchBettingOddsFragment
import com.valvorix.core.core_network.fragment.MatchTeamFragment
import com.valvorix.core.core_network.fragment.MatchTeamLiteDataFragment
import com.valvorix.core.core_network.fragment.MatchTeamShortDataFragment
import com.valvorix.core.core_network.fragment.TableLineFragment
import com.valvorix.core.core_network.type.BroadcastMessageIconType
import com.valvorix.core.core_network.type.BroadcastMessageMatchStatus
import com.valvorix.core.core_network.type.BroadcastMessageUpdateType
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.StatResult

/**
 * Stateless apart from commonMapper, which settles every team name and logo chosen here.
 */
class MatchNetworkMapper(
    private val commonMapper: CommonMapper,
) {

    /**
     * A null list gives an empty list, and null entries or unrecognised results are dropped, so
     * the result can be shorter than five. For example, [WIN, null entry, DRAW] becomes [WIN,
     * DRAW]. mapMatchForm and mapTeamFormResult repeat this logic for their own query's LastFive
     * type.
     */
    fun mapStandingsForm(
        lastFive: List<FootballTeamTagNewsFeedQuery.LastFive?>?,
    ): List<MatchResultState> {
        return lastFive
            ?.mapNotNull { mapResultState(it?.result) }
            .orEmpty()
    }

    fun mapMatchForm(
        lastFive: List<FootballTeamTagPostsFeedQuery.LastFive?>?,
    ): List<MatchResultState> {
        return lastFive
            ?.mapNotNull { mapResultState(it?.result) }
            .orEmpty()
    }

    fun mapTeamFormResult(
        lastFiveResults: List<TagsMainFeedFirstLoadWithTeaserQuery.LastFive?>?,
    ): List<MatchResultState> {
        return lastFiveResults
            ?.mapNotNull { mapResultState(it?.result) }
            .orEmpty()
    }

    /**
     * A null fragment gives null. Otherwise a circle is always built, and its result is null when
     * the StatResult is not one of the three handled values.
     */
    fun LastMatchResultFragment?.mapStandingEntry(): MatchCircle? {
        if (this == null) return null
        return MatchCircle(
            matchId = match.id,
            result = mapResultState(result),
        )
    }

    /**
     * Any other StatResult value, including null, maps to null, so callers using mapNotNull skip
     * it.
     */
    fun mapResultState(result: StatResult?): MatchResultState? {
        return when (result) {
            StatResult.WIN -> MatchResultState.WIN
            StatResult.DRAW -> MatchResultState.DRAW
            StatResult.LOSE -> MatchResultState.LOSE
            else -> null
        }
    }

    fun Position?.mapPlayerPosition(): PlayersPosition? {
        return when (this) {
            Position.FORWARD -> PlayersPosition.FORWARD
            Position.DEFENDER -> PlayersPosition.DEFENDER
            Position.GOALKEEPER -> PlayersPosition.GOALKEEPER
            Position.MIDFIELDER -> PlayersPosition.MIDFIELDER
            else -> null
        }
    }

    /**
     * The sign alone picks the value. For example, 3 gives UP, -2 gives DOWN and 0 gives STAYED,
     * while null stays null.
     */
    fun Int?.mapRankChangeValue(): TableRankChange? {
        return when {
            this == null -> null
            this > 0 -> TableRankChange.UP
            this < 0 -> TableRankChange.DOWN
            else -> TableRankChange.STAYED
        }
    }

    /**
     * Null or any unlisted period id gives UNKNOWN rather than null. PENALTY_SHOOTOUT becomes
     * PENALTY, FULL_TIME becomes ENDED and PRE_MATCH becomes NOT_STARTED.
     */
    fun mapMatchStage(id: StatPeriodId?): MatchStage {
        return when (id) {
            StatPeriodId.FIRST_HALF -> MatchStage.FIRST_HALF
            StatPeriodId.HALF_TIME -> MatchStage.HALF_TIME
            StatPeriodId.SECOND_HALF -> MatchStage.SECOND_HALF
            StatPeriodId.END_OF_SECOND_HALF_BEFORE_EXTRA_TIME -> {
                MatchStage.END_OF_SECOND_HALF_BEFORE_EXTRA_TIME
            }

            StatPeriodId.EXTRA_TIME_FIRST_HALF -> MatchStage.EXTRA_TIME_FIRST_HALF
            StatPeriodId.EXTRA_TIME_HALF_TIME -> MatchStage.EXTRA_TIME_HALF_TIME
            StatPeriodId.EXTRA_TIME_SECOND_HALF -> MatchStage.EXTRA_TIME_SECOND_HALF
            StatPeriodId.END_OF_EXTRA_TIME_BEFORE_PENALTIES -> {
                MatchStage.END_OF_EXTRA_TIME_BEFORE_PENALTIES
            }

            StatPeriodId.PENALTY_SHOOTOUT -> MatchStage.PENALTY
            StatPeriodId.FULL_TIME -> MatchStage.ENDED
            StatPeriodId.PRE_MATCH -> MatchStage.NOT_STARTED
            else -> MatchStage.UNKNOWN
        }
    }

    /**
     * ENDED and CLOSED both become MATCH_ENDED, and START_DELAYED and POSTPONED both become
     * MATCH_POSTPONED. Any unlisted status falls back to MATCH_NOT_STARTED.
     */
    fun mapMatchState(status: MatchStatus): MatchState {
        return when (status) {
            MatchStatus.NOT_STARTED -> MatchState.MATCH_NOT_STARTED
            MatchStatus.LIVE -> MatchState.MATCH_LIVE
            MatchStatus.ENDED,
            MatchStatus.CLOSED,
                -> MatchState.MATCH_ENDED
            MatchStatus.CANCELLED -> MatchState.MATCH_CANCELED
            MatchStatus.ABANDONED -> MatchState.MATCH_ABANDONED
            MatchStatus.DELAYED -> MatchState.MATCH_DELAYED
            MatchStatus.START_DELAYED,
            MatchStatus.POSTPONED,
                -> MatchState.MATCH_POSTPONED
            else -> MatchState.MATCH_NOT_STARTED
        }
    }

    /**
     * A null fragment gives null. The isSelected parameter sets lastItem, while selected comes
     * from comparing the team id with clubId or leaderId. currentOutcome and rankChange are left
     * null unless the flags allow them.
     */
    fun TableLineFragment?.mapTableRow(
        clubId: String? = null,
        leaderId: String? = null,
        isSelected: Boolean = false,
        isLegendEnabled: Boolean = true,
        isRankChangeEnabled: Boolean = false,
        lastMatches: List<MatchCircle>,
    ): TableTeamItemModel? {
        if (this == null) return null
        return TableTeamItemModel(
            teamStatId = team.id,
            tagId = team.tag?.id.orEmpty(),
            name = commonMapper.resolveMatchDetailsName(team.tag?.tagTeamInfoFragment, team.name),
            logo = commonMapper.firstNonEmpty(
                team.tag?.tagTeamInfoFragment?.logo?.url as? String,
                team.picture.main,
            ),
            position = rank,
            games = played,
            points = points,
            goalsAgainst = goalsAgainst,
            goalsFor = goalsFor,
            goalsDiff = goalDiff,
            draw = draw,
            loss = loss,
            win = win,
            lastItem = isSelected,
            currentOutcome = mapLegendIfEnabled(isLegendEnabled, current_outcome),
            selected = team.id == clubId || team.id == leaderId,
            lastGamesResults = lastMatches.toList(),
            rankChange = mapRankChangeIfEnabled(isLegendEnabled, isRankChangeEnabled, rankChange),
            groupName = groupName,
        )
    }

    /**
     * A null bettingOdds list gives an empty list, and each entry whose hxa is null is skipped.
     * For the rest, h, a and x are converted with toFloat into homeWin, awayWin and draw.
     */
    fun mapBettingOdds(matchBettingOddsFragment: MatchBettingOddsFragment): List<BettingOddsModel> {
        return matchBettingOddsFragment.bettingOdds?.mapNotNull {
            it.hxa?.let { odds ->
                BettingOddsModel(
                    bookmakerId = it.bookmaker.id,
                    bookmakerName = it.bookmaker.name,
                    homeWin = odds.h.toFloat(),
                    awayWin = odds.a.toFloat(),
                    draw = odds.x.toFloat(),
                )
            }
        }.orEmpty()
    }

    /**
     * The ?: return null inside the constructor arguments leaves the whole function. A message
     * whose match status can't be mapped therefore yields null and is never built. An unmapped
     * icon only leaves iconType null, and a picture without a url leaves image null.
     */
    private fun BroadcastMessageFragment?.mapBroadcastMessage(
        updateType: BroadcastMessageUpdateType? = null,
    ): MatchBroadcastMessageModel? {
        if (this == null) return null
        return MatchBroadcastMessageModel(
            matchStatus = matchStatus.mapBroadcastStatus() ?: return null,
            id = id,
            iconType = iconType.mapIconType(),
            title = title,
            text = text,
            minute = minute,
            image = picture?.mapBroadcastStat(),
            messageUpdateType = updateType.mapUpdateType(),
        )
    }

    /**
     * Only UPDATE and DELETE are mapped. A null or any other value gives null.
     */
    private fun BroadcastMessageUpdateType?.mapUpdateType(): MatchBroadcastMessageUpdateType? {
        return when (this) {
            BroadcastMessageUpdateType.UPDATE -> MatchBroadcastMessageUpdateType.UPDATE
            BroadcastMessageUpdateType.DELETE -> MatchBroadcastMessageUpdateType.DELETE
            else -> null
        }
    }

    /**
     * The messages are mapped without an update type, so messageUpdateType is null on every
     * message here. Messages dropped by mapBroadcastMessage vanish before grouping. groupBy keeps
     * keys in the order they first appear and keeps each message's original order within its
     * group. A null fragment or null message list gives an empty map.
     */
    fun BroadcastFragment?.mapBroadcastMessagesByStatus(): Map<MatchBroadcastStatus, List<MatchBroadcastMessageModel>> {
        return this?.messages
            ?.mapNotNull { it.broadcastMessageFragment.mapBroadcastMessage() }
            ?.groupBy { it.matchStatus }
            .orEmpty()
    }

    /**
     * Any icon type not listed maps to null, and this does not drop the message.
     */
    private fun BroadcastMessageIconType.mapIconType(): MatchBroadcastIconType? {
        return when (this) {
            BroadcastMessageIconType.ATTENTION -> MatchBroadcastIconType.ATTENTION
            BroadcastMessageIconType.GOAL -> MatchBroadcastIconType.GOAL
            BroadcastMessageIconType.YELLOW_CARD -> MatchBroadcastIconType.YELLOW_CARD
            BroadcastMessageIconType.RED_CARD -> MatchBroadcastIconType.RED_CARD
            BroadcastMessageIconType.YELLOW_RED_CARD -> MatchBroadcastIconType.YELLOW_RED_CARD
            BroadcastMessageIconType.SUBSTITUTION -> MatchBroadcastIconType.SUBSTITUTION
            BroadcastMessageIconType.EMPTY -> MatchBroadcastIconType.EMPTY
            else -> null
        }
    }

    /**
     * An unlisted status returns null, and that null makes mapBroadcastMessage discard the
     * message.
     */
    private fun BroadcastMessageMatchStatus.mapBroadcastStatus(): MatchBroadcastStatus? {
        return when (this) {
            BroadcastMessageMatchStatus.BEFORE_MATCH -> MatchBroadcastStatus.BEFORE_MATCH
            BroadcastMessageMatchStatus.FIRST_TIME -> MatchBroadcastStatus.FIRST_TIME
            BroadcastMessageMatchStatus.BREAK -> MatchBroadcastStatus.BREAK
            BroadcastMessageMatchStatus.SECOND_TIME -> MatchBroadcastStatus.SECOND_TIME
            BroadcastMessageMatchStatus.MATCH_FINISHED -> MatchBroadcastStatus.MATCH_FINISHED
            BroadcastMessageMatchStatus.OVERTIME -> MatchBroadcastStatus.OVERTIME
            else -> null
        }
    }

    /**
     * A null picture or a null url returns null before any size is read. A missing width gives 0f,
     * so the ratio is 0. For example, width 1600 and height 900 give a ratio of about 1.78.
     */
    private fun ImageFragment.Picture?.mapBroadcastStat(): MatchBroadcastImage? {
        return MatchBroadcastImage(
            url = this?.url?.toString() ?: return null,
            // A missing or zero height falls back to 1 to avoid dividing by zero
            aspectRatio = (this?.meta?.width?.toFloat() ?: 0f) / (this?.meta?.height.takeIf { it != 0 }
                ?: 1),
        )
    }

    /**
     * The input string is compared with each legend's value in branch order, and the first match
     * wins. A null or unmatched string gives null.
     */
    fun mapTournamentLegend(value: String?): TournamentLegend? {
        return when (value) {
            TournamentLegend.CHAMPIONS_LEAGUE.value -> TournamentLegend.CHAMPIONS_LEAGUE
            TournamentLegend.CHAMPIONS_LEAGUE_QUALIFICATION.value -> {
                TournamentLegend.CHAMPIONS_LEAGUE_QUALIFICATION
            }
            TournamentLegend.EUROPA_LEAGUE.value -> TournamentLegend.EUROPA_LEAGUE
            TournamentLegend.EUROPA_LEAGUE_QUALIFICATION.value -> {
                TournamentLegend.EUROPA_LEAGUE_QUALIFICATION
            }
            TournamentLegend.UEFA_EUROPA_LEAGUE_PLAY_OFF.value -> {
                TournamentLegend.UEFA_EUROPA_LEAGUE_PLAY_OFF
            }
            TournamentLegend.UEFA_CONFERENCE_LEAGUE.value -> {
                TournamentLegend.UEFA_CONFERENCE_LEAGUE
            }
            TournamentLegend.UEFA_CONFERENCE_LEAGUE_PLAY_OFFS.value -> {
                TournamentLegend.UEFA_CONFERENCE_LEAGUE_PLAY_OFFS
            }

            TournamentLegend.UEFA_CONFERENCE_LEAGUE_QUALIFIERS.value -> {
                TournamentLegend.UEFA_CONFERENCE_LEAGUE_QUALIFIERS
            }

            TournamentLegend.RELEGATION_PLAY_OFF.value -> {
                TournamentLegend.RELEGATION_PLAY_OFF
            }

            TournamentLegend.RELEGATION.value -> TournamentLegend.RELEGATION
            TournamentLegend.EIGHT_FINALS.value -> TournamentLegend.EIGHT_FINALS
            TournamentLegend.FINAL_TOURNAMENT_OR_PLAY_OFF.value -> {
                TournamentLegend.FINAL_TOURNAMENT_OR_PLAY_OFF
            }

            TournamentLegend.MIDDLE_PLAY_OFF.value -> TournamentLegend.MIDDLE_PLAY_OFF
            TournamentLegend.RELEGATION_ROUND.value -> TournamentLegend.RELEGATION_ROUND
            TournamentLegend.FINAL_TOURNAMENT.value -> TournamentLegend.FINAL_TOURNAMENT
            TournamentLegend.PLAY_OFF.value -> TournamentLegend.PLAY_OFF
            TournamentLegend.POSSIBLE_PLAY_OFF.value -> TournamentLegend.POSSIBLE_PLAY_OFF
            TournamentLegend.CONMEBOL_LEBERTADORES.value -> {
                TournamentLegend.CONMEBOL_LEBERTADORES
            }

            TournamentLegend.CONMEBOL_LIBERTADORES_QUALIFIERS.value -> {
                TournamentLegend.CONMEBOL_LIBERTADORES_QUALIFIERS
            }

            TournamentLegend.CONMEBOL_SUDAMERICANA.value -> {
                TournamentLegend.CONMEBOL_SUDAMERICANA
            }

            TournamentLegend.CONMEBOL_SUDAMERICANA_QUALIFIERS.value -> {
                TournamentLegend.CONMEBOL_SUDAMERICANA_QUALIFIERS
            }

            TournamentLegend.CAF_CHAMPIONS_LEAGUE.value -> {
                TournamentLegend.CAF_CHAMPIONS_LEAGUE
            }

            TournamentLegend.CAF_CONFEDERATION_CUP.value -> {
                TournamentLegend.CAF_CONFEDERATION_CUP
            }

            TournamentLegend.PROMOTION.value -> TournamentLegend.PROMOTION
            TournamentLegend.PROMOTION_PLAY_OFF.value -> {
                TournamentLegend.PROMOTION_PLAY_OFF
            }

            TournamentLegend.AFC_CHAMPIONS_LEAGUE.value -> {
                TournamentLegend.AFC_CHAMPIONS_LEAGUE
            }

            TournamentLegend.AFC_CHAMPIONS_LEAGUE_QUALIFIERS.value -> {
                TournamentLegend.AFC_CHAMPIONS_LEAGUE_QUALIFIERS
            }

            TournamentLegend.CHAMPIONSHIP_ROUND.value -> {
                TournamentLegend.CHAMPIONSHIP_ROUND
            }

            else -> null
        }
    }

    /**
     * Used by mapTableRow so that tables with the legend turned off carry no outcome, whatever
     * current_outcome holds.
     */
    private fun mapLegendIfEnabled(
        isLegendEnabled: Boolean,
        value: String?,
    ): TournamentLegend? {
        return if (isLegendEnabled) mapTournamentLegend(value) else null
    }

    /**
     * rankChange is a non-null Int here, so when both flags are on the result is always UP, DOWN
     * or STAYED.
     */
    private fun mapRankChangeIfEnabled(
        isLegendEnabled: Boolean,
        isRankChangeEnabled: Boolean,
        rankChange: Int,
    ): TableRankChange? {
        // A rank change is produced only when the legend is enabled and isRankChangeEnabled is
        // true. In every other combination the row carries no rank change.
        return if (isLegendEnabled && isRankChangeEnabled) rankChange.mapRankChangeValue() else null
    }

    /**
     * A null fragment gives null. A missing tag gives an empty tagId, and the tag's logo is passed
     * ahead of logo?.main.
     */
    fun MatchTeamLiteDataFragment?.mapTeamInfo(): TeamModel? {
        if (this == null) return null
        return TeamModel(
            id = id,
            tagId = tag?.id.orEmpty(),
            name = commonMapper.resolveMatchDetailsName(tag?.tagTeamInfoFragment, name),
            logo = commonMapper.firstNonEmpty(
                tag?.tagTeamInfoFragment?.logo?.url as? String,
                logo?.main,
            ),
        )
    }

    /**
     * The fragment is required, but its team may be null. In that case id and tagId become empty
     * strings, and the name and logo are resolved from null inputs. goals and penalties are copied
     * unchanged from score and penaltyScore.
     */
    fun mapMatchTeam(matchTeamFragment: MatchTeamFragment): MatchTeamScoreModel {
        return MatchTeamScoreModel(
            team = TeamModel(
                id = matchTeamFragment.team?.id.orEmpty(),
                tagId = matchTeamFragment.team?.tag?.id.orEmpty(),
                name = commonMapper.resolveMatchDetailsName(
                    matchTeamFragment.team?.tag?.tagTeamInfoFragment,
                    matchTeamFragment.team?.name,
                ),
                logo = commonMapper.firstNonEmpty(
                    matchTeamFragment.team?.tag?.tagTeamInfoFragment?.logo?.url as? String,
                    matchTeamFragment.team?.logo?.main,
                ),
            ),
            goals = matchTeamFragment.score,
            penalties = matchTeamFragment.penaltyScore,
        )
    }

    /**
     * This reads the tag's tagTeamInfo field, while mapMatchTeam reads tagTeamInfoFragment. A null
     * fragment never produces null: it gives a placeholder team whose four text fields are empty
     * strings, with 0 goals and 0 penalties.
     */
    fun mapMatchTeamWithDefault(fragment: MatchTeamShortDataFragment?): MatchTeamScoreModel {
        return fragment?.let {
            MatchTeamScoreModel(
                team = TeamModel(
                    id = it.team?.id.orEmpty(),
                    tagId = it.team?.tag?.id.orEmpty(),
                    name = commonMapper.resolveMatchDetailsName(
                        it.team?.tag?.tagTeamInfo,
                        it.team?.name,
                    ),
                    logo = commonMapper.firstNonEmpty(
                        it.team?.tag?.tagTeamInfo?.logo?.url as? String,
                        it.team?.logo?.main,
                    ),
                ),
                goals = it.score,
                penalties = it.penaltyScore,
            )
        } ?: MatchTeamScoreModel(
            team = TeamModel("", "", "", ""),
            goals = 0,
            penalties = 0,
        )
    }
}
