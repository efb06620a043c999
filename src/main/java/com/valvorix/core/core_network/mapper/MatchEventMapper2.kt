/*
 * Turns network match timeline data into domain feed items for a match event feed. mapMatchEvents
 * walks the events in their given order and hands each one, by type, to a private mapper. Each
 * mapper returns null when a required field is missing, and the event is then dropped.
 * mapMatchEvents also adds marker items for start, break, extra time, shootout and finish.
 * mapMatch wraps that list with team values and live status, while mapTimeline is a narrower pass
 * covering only goals, cards, substitutions and shootout kicks. Every player-based mapper shares
 * mapStatPlayer, toTeamSide and the injected CommonMapper for names and images.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.BreakEvent
import com.valvorix.common.common_models.domain.match.match_events.ExtraTimeEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventInjureModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventPenaltyAfterEndGame
import com.valvorix.common.common_models.domain.match.match_events.MatchEventPlayerChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchFinishedEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchStartEvent
import com.valvorix.common.common_models.domain.match.match_events.ShootoutEvent
import com.valvorix.common.common_models.domain.match_new.MatchMainEventsData
import com.valvorix.core.core_network.fragment.MatchContentDataFragment
import com.valvorix.core.core_network.fragment.MatchEvents
import com.valvorix.core.core_network.fragment.MatchTeamDetailFragment
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.fragment.PenaltyFragment
import com.valvorix.core.core_network.fragment.RedCardFragment
import com.valvorix.core.core_network.fragment.ScoreChangeFragment
import com.valvorix.core.core_network.fragment.StatPlayerFragment
import com.valvorix.core.core_network.fragment.SubstitutionFragment
import com.valvorix.core.core_network.fragment.YellowCardFragment
import com.valvorix.core.core_network.fragment.YellowRedCardFragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatEnumTypeTimeline
import com.valvorix.core.core_network.type.StatPenaltyShootoutStatus
import java.util.UUID

/**
 * Both names refer to the same class, so code using either one gets this mapper.
 */
typealias MatchEventsMapper = MatchEventMapper2

/**
 * Holds no mutable state; its only dependency is commonMapper, used to pick images and to build
 * tag-based names.
 */
class MatchEventMapper2(private val commonMapper: CommonMapper) {

    /**
     * Returns the main value of the team's logo, or an empty string when any link of the chain is
     * null; mapMatch stores this in the iconTeam fields.
     */
    private fun extractTeamName(teamDetail: MatchTeamDetailFragment?): String {
        return teamDetail?.matchTeamFragment?.team?.logo?.main ?: ""
    }

    /**
     * Returns the team tag id, or an empty string if the team detail, team, tag or id is missing;
     * mapMatch stores it as the home or away team tag id.
     */
    private fun extractTeamLogo(teamDetail: MatchTeamDetailFragment?): String {
        return teamDetail?.matchTeamFragment?.team?.tag?.id ?: ""
    }

    /**
     * Builds a goal item only when the fragment, scorer, team and match time are all present;
     * otherwise it returns null and the caller drops the event. Once this check passes, the !!
     * uses below cannot fail on those fields.
     */
    private fun mapScoreChange(scoreChange: ScoreChangeFragment?): MatchEventGoalModel? {
        return if (scoreChange != null && scoreChange.goalScorer != null && scoreChange.team != null && scoreChange.matchTime != null) {
            // methodScore sets the flags: "penalty" sets penalty, "own_goal" sets ownGoal, and any
            // other value leaves both false. A missing stoppage minute becomes 0 here, while the
            // card mappers pass it through unchanged. With no assist, assistNameFromStat is an
            // empty PersonNameDataModel and the assist tag name is built from a null fragment.
            MatchEventGoalModel(
                assistNameFromStat = scoreChange.assist?.let { assist ->
                    mapStatPlayer(assist.statPlayerFragment)
                } ?: PersonNameDataModel(),
                image = commonMapper.firstNonEmpty(
                    scoreChange.goalScorer!!.statPlayerFragment.tag?.tagPersonInfoFragment?.logo?.url as? String,
                    scoreChange.goalScorer!!.statPlayerFragment.avatar.main,
                ),
                penalty = scoreChange.methodScore == "penalty",
                ownGoal = scoreChange.methodScore == "own_goal",
                minute = scoreChange.matchTime!!.toInt(),
                stoppageMin = scoreChange.stoppageMin ?: 0,
                teamSide = toTeamSide(scoreChange.team!!),
                playerIcon = scoreChange.goalScorer!!.statPlayerFragment.avatar.main,
                nameFromTag = commonMapper.toLineUp(
                    scoreChange.goalScorer!!.statPlayerFragment.tag?.tagPersonInfoFragment,
                ),
                nameFromStat = mapStatPlayer(scoreChange.goalScorer!!.statPlayerFragment),
                player = scoreChange.goalScorer!!.statPlayerFragment.id,
                playerTagId = scoreChange.goalScorer!!.statPlayerFragment.tag?.id ?: "",
                assistNameFromTag = commonMapper.toLineUp(
                    scoreChange.assist?.statPlayerFragment?.tag?.tagPersonInfoFragment,
                ),
            )
        } else {
            null
        }
    }

    /**
     * A red card needs the player fragment, team and match time, or the result is null. The image
     * prefers the tag logo url, which counts only when it is a String because the as? cast yields
     * null for other types, and falls back to the avatar.
     */
    private fun mapRedCard(redCard: RedCardFragment?): MatchEventCardModel? {
        return if (redCard != null && redCard.player?.statPlayerFragment != null && redCard.team != null && redCard.matchTime != null) {
            MatchEventCardModel(
                image = commonMapper.firstNonEmpty(
                    redCard.player!!.statPlayerFragment.tag?.tagPersonInfoFragment?.logo?.url as? String,
                    redCard.player!!.statPlayerFragment.avatar.main,
                ),
                minute = redCard.matchTime!!.toInt(),
                stoppageMin = redCard.stoppageMin,
                card = PlayerCard.RED,
                teamSide = toTeamSide(redCard.team!!),
                playerIcon = redCard.player!!.statPlayerFragment.avatar.main,
                nameFromTag = commonMapper.toLineUp(
                    redCard.player!!.statPlayerFragment.tag?.tagPersonInfoFragment,
                ),
                nameFromStat = mapStatPlayer(redCard.player!!.statPlayerFragment),
                player = redCard.player!!.statPlayerFragment.id,
                playerTagId = redCard.player!!.statPlayerFragment.tag?.id ?: "",
            )
        } else {
            null
        }
    }

    /**
     * Uses the same checks and fields as mapRedCard and differs only in the card value, so a
     * change to one card mapper usually belongs in all three.
     */
    private fun mapYellowCard(yellowCard: YellowCardFragment?): MatchEventCardModel? {
        return if (yellowCard != null && yellowCard.player?.statPlayerFragment != null && yellowCard.team != null && yellowCard.matchTime != null) {
            MatchEventCardModel(
                image = commonMapper.firstNonEmpty(
                    yellowCard.player!!.statPlayerFragment.tag?.tagPersonInfoFragment?.logo?.url as? String,
                    yellowCard.player!!.statPlayerFragment.avatar.main,
                ),
                minute = yellowCard.matchTime!!.toInt(),
                stoppageMin = yellowCard.stoppageMin,
                card = PlayerCard.YELLOW,
                teamSide = toTeamSide(yellowCard.team!!),
                playerIcon = yellowCard.player!!.statPlayerFragment.avatar.main,
                nameFromTag = commonMapper.toLineUp(
                    yellowCard.player!!.statPlayerFragment.tag?.tagPersonInfoFragment,
                ),
                nameFromStat = mapStatPlayer(yellowCard.player!!.statPlayerFragment),
                player = yellowCard.player!!.statPlayerFragment.id,
                playerTagId = yellowCard.player!!.statPlayerFragment.tag?.id ?: "",
            )
        } else {
            null
        }
    }

    /**
     * A second yellow that leads to a red maps to its own card value, RED_AFTER_YELLOW, so the
     * feed can tell it apart from a straight red.
     */
    private fun mapYellowRedCard(yellowRedCard: YellowRedCardFragment?): MatchEventCardModel? {
        return if (yellowRedCard != null && yellowRedCard.player?.statPlayerFragment != null && yellowRedCard.team != null && yellowRedCard.matchTime != null) {
            MatchEventCardModel(
                image = commonMapper.firstNonEmpty(
                    yellowRedCard.player!!.statPlayerFragment.tag?.tagPersonInfoFragment?.logo?.url as? String,
                    yellowRedCard.player!!.statPlayerFragment.avatar.main,
                ),
                minute = yellowRedCard.matchTime!!.toInt(),
                stoppageMin = yellowRedCard.stoppageMin,
                card = PlayerCard.RED_AFTER_YELLOW,
                teamSide = toTeamSide(yellowRedCard.team!!),
                playerIcon = yellowRedCard.player!!.statPlayerFragment.avatar.main,
                nameFromTag = commonMapper.toLineUp(
                    yellowRedCard.player!!.statPlayerFragment.tag?.tagPersonInfoFragment,
                ),
                nameFromStat = mapStatPlayer(yellowRedCard.player!!.statPlayerFragment),
                player = yellowRedCard.player!!.statPlayerFragment.id,
                playerTagId = yellowRedCard.player!!.statPlayerFragment.tag?.id ?: "",
            )
        } else {
            null
        }
    }

    /**
     * Kicks with status NOT_TAKEN_YET are dropped, as are kicks missing player, status or team.
     * Match time is optional here: a null time gives minute 0 instead of dropping the kick.
     */
    private fun mapPenaltyShootout(penalty: PenaltyFragment?): MatchEventPenaltyAfterEndGame? {
        return if (penalty != null && penalty.player != null && penalty.status != null && penalty.team != null && penalty.status != StatPenaltyShootoutStatus.NOT_TAKEN_YET) {
            // goal is true only for SCORED, so every other taken status counts as a miss. The id
            // is a fresh random UUID, so mapping the same data twice gives different ids. The
            // image is the avatar alone, without the tag logo preference used by the other
            // mappers.
            MatchEventPenaltyAfterEndGame(
                id = UUID.randomUUID().toString(),
                teamSide = toTeamSide(penalty.team!!),
                goal = penalty.status == StatPenaltyShootoutStatus.SCORED,
                minute = penalty.matchTime?.toInt() ?: 0,
                stoppageMin = penalty.stoppageMin,
                image = penalty.player!!.statPlayerFragment.avatar.main,
                nameFromStat = mapStatPlayer(penalty.player!!.statPlayerFragment),
                nameFromTag = commonMapper.toLineUp(
                    penalty.player!!.statPlayerFragment.tag?.tagPersonInfoFragment,
                ),
                player = penalty.player!!.statPlayerFragment.id,
                playerTagId = penalty.player!!.statPlayerFragment.tag?.id ?: "",
                playerIcon = penalty.player!!.statPlayerFragment.avatar.main,
            )
        } else {
            null
        }
    }

    /**
     * An injury requires the player fragment, team and match time. Stoppage minutes are not
     * carried into the model, and like shootout kicks it gets a random UUID id.
     */
    private fun mapInjury(injury: MatchEvents.OnStatInjury?): MatchEventInjureModel? {
        return if (injury != null && injury.player?.statPlayerFragment != null && injury.team != null && injury.matchTime != null) {
            MatchEventInjureModel(
                id = UUID.randomUUID().toString(),
                image = commonMapper.firstNonEmpty(
                    injury.player!!.statPlayerFragment.tag?.tagPersonInfoFragment?.logo?.url as? String,
                    injury.player!!.statPlayerFragment.avatar.main,
                ),
                player = injury.player!!.statPlayerFragment.id,
                minute = injury.matchTime!!.toInt(),
                teamSide = toTeamSide(injury.team!!),
                nameFromTag = commonMapper.toLineUp(
                    injury.player!!.statPlayerFragment.tag?.tagPersonInfoFragment,
                ),
                nameFromStat = mapStatPlayer(injury.player!!.statPlayerFragment),
                playerIcon = injury.player!!.statPlayerFragment.avatar.main,
            )
        } else {
            null
        }
    }

    /**
     * Needs both players, the team and the match time. playerOut becomes playerLeft and playerIn
     * becomes playerJoined.
     */
    private fun mapPlayerSwap(swap: SubstitutionFragment?): MatchEventChangeModel? {
        return if (swap != null && swap.playerIn != null && swap.playerOut != null && swap.team != null && swap.matchTime != null) {
            val substitutedPlayer = MatchEventPlayerChangeModel(
                id = swap.playerOut!!.statPlayerFragment.id,
                tagId = swap.playerOut!!.statPlayerFragment.tag?.id ?: "",
                nameFromStat = mapStatPlayer(swap.playerOut!!.statPlayerFragment),
                nameFromTag = commonMapper.toLineUp(
                    swap.playerOut!!.statPlayerFragment.tag?.tagPersonInfoFragment,
                ),
                playerIcon = swap.playerOut!!.statPlayerFragment.avatar.main,
            )
            // Built the same way as the outgoing player, from the incoming player's stat fragment
            // and tag.
            val replacePlayer = MatchEventPlayerChangeModel(
                id = swap.playerIn!!.statPlayerFragment.id,
                tagId = swap.playerIn!!.statPlayerFragment.tag?.id ?: "",
                nameFromStat = mapStatPlayer(swap.playerIn!!.statPlayerFragment),
                nameFromTag = commonMapper.toLineUp(
                    swap.playerIn!!.statPlayerFragment.tag?.tagPersonInfoFragment,
                ),
                playerIcon = swap.playerIn!!.statPlayerFragment.avatar.main,
            )

            // Skip substitutions where both players have no name at all
            if (!substitutedPlayer.nameFromStat.isEmpty || !substitutedPlayer.nameFromTag.isEmpty ||
                !replacePlayer.nameFromTag.isEmpty || !replacePlayer.nameFromStat.isEmpty
            ) {
                // The event is kept if any one of the four names is non-empty. For example, an
                // outgoing player with only a tag name and an incoming player with no names still
                // yields an item. The image comes from the incoming player's tag logo or avatar.
                MatchEventChangeModel(
                    playerLeft = substitutedPlayer,
                    playerJoined = replacePlayer,
                    image = commonMapper.firstNonEmpty(
                        swap.playerIn!!.statPlayerFragment.tag?.tagPersonInfoFragment?.logo?.url as? String,
                        swap.playerIn!!.statPlayerFragment.avatar.main,
                    ),
                    minute = swap.matchTime!!.toInt(),
                    stoppageMin = swap.stoppageMin,
                    teamSide = toTeamSide(swap.team!!),
                )
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Copies firstName to firstName, lastName to secondName and name to fullName without checking
     * for empties. Every nameFromStat field in this mapper comes from here.
     */
    fun mapStatPlayer(statPlayerFragment: StatPlayerFragment): PersonNameDataModel {
        return statPlayerFragment.run {
            PersonNameDataModel(
                firstName = firstName,
                secondName = lastName,
                fullName = name,
            )
        }
    }

    /**
     * Returns null when no event maps to a feed item, even if team data is present, so callers
     * must treat null as nothing to show. Events are mapped first, so team extraction is skipped
     * in that case.
     */
    fun mapMatch(matchEvents: MatchEvents, matchTeams: MatchTeams, matchStatus: MatchStatus, hasPenaltyShootout: Boolean): MatchMainEventsData? {
        val matchEventsList: List<FeedItem> = mapMatchEvents(matchEvents, hasPenaltyShootout)
        if (matchEventsList.isEmpty()) return null

        val homeTeamName = extractTeamName(matchTeams.home?.matchTeamDetailFragment)
        val awayTeamName = extractTeamName(matchTeams.away?.matchTeamDetailFragment)
        val homeTeamLogo = extractTeamLogo(matchTeams.home?.matchTeamDetailFragment)
        val awayTeamLogo = extractTeamLogo(matchTeams.away?.matchTeamDetailFragment)
        // matchInProgress is true only for LIVE; every other status gives false.
        val isLive = matchStatus == MatchStatus.LIVE

        return MatchMainEventsData(
            iconTeamHome = homeTeamName,
            iconTeamAway = awayTeamName,
            homeTeamTagId = homeTeamLogo,
            awayTeamTagId = awayTeamLogo,
            matchInProgress = isLive,
            hasPenaltyShootout = hasPenaltyShootout,
            events = matchEventsList,
        )
    }

    /**
     * Items are appended in the order the events arrive. A null events list gives an empty list,
     * and null entries or unhandled types fall to the else branch and add nothing.
     */
    fun mapMatchEvents(matchEvents: MatchEvents, hasPenaltyShootout: Boolean): List<FeedItem> {
        return buildList {
            // Counts PERIOD_START events within this one call only; it starts at zero on each
            // call, so repeated calls carry no count over.
            var periodStartCount = 0
            matchEvents.events?.toList()?.forEach {
                when (it?.type) {
                    // A missing start time becomes an empty string instead of dropping the marker;
                    // the break and finish markers below do the same.
                    StatEnumTypeTimeline.MATCH_STARTED -> {
                        add(
                            MatchStartEvent(
                                id = UUID.randomUUID().toString(),
                                time = it.value?.onStatMatchStarted?.time ?: "",
                            ),
                        )
                    }

                    StatEnumTypeTimeline.MATCH_ENDED -> {
                        // The shootout marker goes right before the finish marker, at the position
                        // where MATCH_ENDED sits in the list. Any kick items listed after
                        // MATCH_ENDED therefore follow both markers.
                        if (hasPenaltyShootout) add(ShootoutEvent(UUID.randomUUID().toString()))
                        add(
                            MatchFinishedEvent(
                                id = UUID.randomUUID().toString(),
                                time = it.value?.onStatMatchEnded?.time ?: "",
                            ),
                        )
                    }

                    StatEnumTypeTimeline.BREAK_START -> {
                        add(
                            BreakEvent(
                                id = UUID.randomUUID().toString(),
                                time = it.value?.onStatBreakStart?.time ?: "",
                            ),
                        )
                    }

                    // Kicks go through mapPenaltyShootout and are appended only when it returns an
                    // item.
                    StatEnumTypeTimeline.PENALTY_SHOOTOUT -> {
                        mapPenaltyShootout(it.value?.onStatPenaltyShootout?.penaltyFragment)?.let { penaltyEvent ->
                            add(penaltyEvent)
                        }
                    }

                    StatEnumTypeTimeline.RED_CARD -> {
                        mapRedCard(it.value?.onStatRedCard?.redCardFragment)?.let { redCardEvent ->
                            add(redCardEvent)
                        }
                    }

                    StatEnumTypeTimeline.SCORE_CHANGE -> {
                        mapScoreChange(it.value?.onStatScoreChange?.scoreChangeFragment)?.let { goalEvent ->
                            add(goalEvent)
                        }
                    }

                    StatEnumTypeTimeline.SUBSTITUTION -> {
                        mapPlayerSwap(it.value?.onStatSubstitution?.substitutionFragment)?.let { substitutionEvent ->
                            add(substitutionEvent)
                        }
                    }

                    StatEnumTypeTimeline.YELLOW_CARD -> {
                        mapYellowCard(it.value?.onStatYellowCard?.yellowCardFragment)?.let { yellowCardEvent ->
                            add(yellowCardEvent)
                        }
                    }

                    StatEnumTypeTimeline.YELLOW_RED_CARD -> {
                        mapYellowRedCard(it.value?.onStatYellowRedCard?.yellowRedCardFragment)?.let { yellowRedCardEvent ->
                            add(yellowRedCardEvent)
                        }
                    }

                    StatEnumTypeTimeline.PERIOD_START -> {
                        // The third period start marks the beginning of extra time
                        periodStartCount++
                        if (periodStartCount == 3) {
                            add(
                                ExtraTimeEvent(
                                    id = UUID.randomUUID().toString(),
                                ),
                            )
                        }
                    }

                    // Injuries appear only in this method; mapTimeline has no injury branch.
                    StatEnumTypeTimeline.INJURY -> {
                        mapInjury(it.value?.onStatInjury)?.let { injuryEvent ->
                            add(injuryEvent)
                        }
                    }

                    else -> {
                        // Do Nothing
                    }
                }
            }
        }
    }

    /**
     * Produces only goal, card, substitution and shootout kick items, never start, break, period,
     * finish, shootout marker or injury items. mapNotNull drops null entries, other types and
     * events the per-type mappers reject, and a null list gives an empty list.
     */
    fun mapTimeline(events: List<MatchContentDataFragment.Event?>?): List<FeedItem> {
        return events?.mapNotNull {
            when (it?.type) {
                StatEnumTypeTimeline.PENALTY_SHOOTOUT -> {
                    mapPenaltyShootout(it.value?.onStatPenaltyShootout?.penaltyFragment)
                }

                StatEnumTypeTimeline.RED_CARD -> {
                    mapRedCard(it.value?.onStatRedCard?.redCardFragment)
                }

                StatEnumTypeTimeline.SCORE_CHANGE -> {
                    mapScoreChange(it.value?.onStatScoreChange?.scoreChangeFragment)
                }

                StatEnumTypeTimeline.SUBSTITUTION -> {
                    mapPlayerSwap(it.value?.onStatSubstitution?.substitutionFragment)
                }

                StatEnumTypeTimeline.YELLOW_CARD -> {
                    mapYellowCard(it.value?.onStatYellowCard?.yellowCardFragment)
                }

                StatEnumTypeTimeline.YELLOW_RED_CARD -> {
                    mapYellowRedCard(it.value?.onStatYellowRedCard?.yellowRedCardFragment)
                }

                else -> {
                    null
                }
            }
        } ?: emptyList()
    }

    /**
     * The value is uppercased before comparing, so "home" or "Home" give HOME. Any other string,
     * including an empty one, gives AWAY.
     */
    fun toTeamSide(team: String): TeamSide {
        return if (team.uppercase() == "HOME") TeamSide.HOME else TeamSide.AWAY
    }

    companion object
}
