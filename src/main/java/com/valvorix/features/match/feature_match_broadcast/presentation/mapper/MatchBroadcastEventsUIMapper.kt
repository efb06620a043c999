/*
 * Turns a match's timeline events into feed UI models for the broadcast key-events list. mapEvents
 * walks data.events in order and hands each MatchEvent to toUiModel, which picks a model per event
 * subtype. toUiModel builds titles and names with formatMinute, formatCardText, formatPlayerName
 * and formatPlayerNote. It picks the home or away team icon from data by the event's teamSide.
 * Unhandled subtypes and cards with PlayerCard.ELSE map to null and never reach the feed. A
 * shootout marker is also dropped once a shootout kick is already in the list. All visible text
 * comes from ResourceManager strings.
 */
package com.valvorix.features.match.feature_match_broadcast.presentation.mapper

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.line_up.PersonNameDataModel
import com.valvorix.common.common_models.domain.match.PlayerCard
import com.valvorix.common.common_models.domain.match.TeamSide
import com.valvorix.common.common_models.domain.match.match_events.BreakEvent
import com.valvorix.common.common_models.domain.match.match_events.ExtraTimeEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchEventCardModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventChangeModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventGoalModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventPenaltyAfterEndGame
import com.valvorix.common.common_models.domain.match.match_events.MatchFinishedEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchStartEvent
import com.valvorix.common.common_models.domain.match.match_events.ShootoutEvent
import com.valvorix.common.common_models.domain.match_new.MatchMainEventsData
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBroadcastMatchEventUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import java.util.Locale

class MatchBroadcastEventsUIMapper(private val resourceManager: ResourceManager) {

    /**
     * Returns null for subtypes with no branch below; mapEvents discards those nulls instead of
     * showing a placeholder.
     */
    private fun toUiModel(
        matchEvent: MatchEvent,
        data: MatchMainEventsData
    ): MatchBroadcastMatchEventUIModel? {
        return when (matchEvent) {
            is MatchEventGoalModel -> {
                // Minute text plus a space and the R.string.f5 text, uppercased with Locale.ROOT
                // so the device locale cannot change the casing; minute 45 with stoppage 2 gives
                // the R.string.B text for "45 +2" followed by it.
                val time =
                    formatMinute(matchEvent.minute, matchEvent.stoppageMin) +
                            " ${
                                resourceManager.getString(R.string.f5)
                                    .uppercase(Locale.ROOT)
                            }"
                // Stat names come first and tag names are the fallback; the same order is used for
                // every player name here.
                val playerName = formatPlayerName(matchEvent.nameFromStat, matchEvent.nameFromTag)
                // The assist uses the surname-first note format, unlike the scorer's full name,
                // and becomes "" when neither source has any name.
                val assistName = formatPlayerNote(where = matchEvent.assistNameFromStat, or = matchEvent.assistNameFromTag)
                // Built for every goal; the view decides with wasPenalty whether to show it.
                val penaltyName = "(${resourceManager.getString(R.string.g5)})"
                val penalty = matchEvent.penalty
                val playerImageUrl = matchEvent.playerIcon
                // This when has no else, so it must cover every TeamSide value; a new value has to
                // be handled here and in the three matching whens below.
                val teamImageUrl = when (matchEvent.teamSide) {
                    TeamSide.HOME -> data.iconTeamHome
                    TeamSide.AWAY -> data.iconTeamAway
                }
                MatchBroadcastMatchEventUIModel.Goal(
                    id = matchEvent.id,
                    title = time,
                    playerIcon = playerImageUrl,
                    playerName = playerName,
                    assistantPlayerName = assistName,
                    goalInfo = penaltyName,
                    wasPenalty = penalty,
                    teamIcon = teamImageUrl,
                )
            }

            is MatchEventCardModel -> {
                // For PlayerCard.ELSE this gives "", but the type check below returns null before
                // that text is used.
                val time = formatCardText(matchEvent)
                val playerName = formatPlayerName(matchEvent.nameFromStat, matchEvent.nameFromTag)
                val playerImageUrl = matchEvent.playerIcon
                val teamImageUrl = when (matchEvent.teamSide) {
                    TeamSide.HOME -> data.iconTeamHome
                    TeamSide.AWAY -> data.iconTeamAway
                }
                // PlayerCard.ELSE reaches the else branch and returns null, so only that card is
                // dropped from the feed.
                val type = when (matchEvent.card) {
                    PlayerCard.YELLOW -> MatchBroadcastMatchEventUIModel.Card.Type.YELLOW
                    PlayerCard.RED -> MatchBroadcastMatchEventUIModel.Card.Type.RED
                    PlayerCard.RED_AFTER_YELLOW -> MatchBroadcastMatchEventUIModel.Card.Type.RED_AFTER_YELLOW
                    else -> return null
                }

                MatchBroadcastMatchEventUIModel.Card(
                    id = matchEvent.id,
                    title = time,
                    playerName = playerName,
                    playerIcon = playerImageUrl,
                    teamIcon = teamImageUrl,
                    type = type
                )
            }

            is MatchEventChangeModel -> {
                // The substitution title appends R.string.X0 without uppercasing, unlike the goal
                // title.
                val time = formatMinute(
                    time = matchEvent.minute,
                    stoppageTime = matchEvent.stoppageMin
                ) + " ${resourceManager.getString(R.string.X0)}"
                val teamImageUrl = when (matchEvent.teamSide) {
                    TeamSide.HOME -> data.iconTeamHome
                    TeamSide.AWAY -> data.iconTeamAway
                }
                // The incoming and outgoing players each resolve their own name and icon, so
                // either side can be empty on its own.
                val playerJoinedName = formatPlayerName(
                    firstOtherSecondName = matchEvent.playerJoined.nameFromStat,
                    otherOtherFirstSecondName = matchEvent.playerJoined.nameFromTag
                )
                val playerLeftName = formatPlayerName(
                    firstOtherSecondName = matchEvent.playerLeft.nameFromStat,
                    otherOtherFirstSecondName = matchEvent.playerLeft.nameFromTag
                )

                MatchBroadcastMatchEventUIModel.Substitution(
                    id = matchEvent.id,
                    title = time,
                    playerIconIn = matchEvent.playerJoined.playerIcon,
                    playerNameIn = playerJoinedName,
                    playerIconOut = matchEvent.playerLeft.playerIcon,
                    playerNameOut = playerLeftName,
                    teamIcon = teamImageUrl
                )
            }

            is MatchEventPenaltyAfterEndGame -> {
                // The same result label is used whether or not the kick scored; success carries the
                // outcome.
                val result = resourceManager.getString(R.string.I7)
                val playerName = formatPlayerName(matchEvent.nameFromStat, matchEvent.nameFromTag)
                val playerImageUrl = matchEvent.playerIcon
                val teamImageUrl = when (matchEvent.teamSide) {
                    TeamSide.HOME -> data.iconTeamHome
                    TeamSide.AWAY -> data.iconTeamAway
                }

                // Whether the kick scored is passed only through success, taken from
                // matchEvent.goal.
                MatchBroadcastMatchEventUIModel.PenaltyShootoutKick(
                    id = matchEvent.id,
                    title = result,
                    playerName = playerName,
                    playerIcon = playerImageUrl,
                    teamIcon = teamImageUrl,
                    success = matchEvent.goal
                )
            }

            is MatchStartEvent -> {
                // Start, finish, break and extra-time markers share ResourcesR.drawable.I1 and
                // differ only in title.
                MatchBroadcastMatchEventUIModel.MatchCommonEvent(
                    id = matchEvent.id,
                    title = resourceManager.getString(R.string.k5),
                    iconId = ResourcesR.drawable.I1
                )
            }

            is MatchFinishedEvent -> {
                MatchBroadcastMatchEventUIModel.MatchCommonEvent(
                    id = matchEvent.id,
                    title = resourceManager.getString(R.string.b5),
                    iconId = ResourcesR.drawable.I1
                )
            }

            is BreakEvent -> {
                MatchBroadcastMatchEventUIModel.MatchCommonEvent(
                    id = matchEvent.id,
                    title = resourceManager.getString(R.string.X4),
                    iconId = ResourcesR.drawable.I1
                )
            }

            is ExtraTimeEvent -> {
                MatchBroadcastMatchEventUIModel.MatchCommonEvent(
                    id = matchEvent.id,
                    title = resourceManager.getString(R.string.A7),
                    iconId = ResourcesR.drawable.I1
                )
            }

            is ShootoutEvent -> {
                // Only the shootout marker uses drawable X0; mapEvents may still drop it.
                MatchBroadcastMatchEventUIModel.MatchCommonEvent(
                    id = matchEvent.id,
                    title = resourceManager.getString(R.string.i9),
                    iconId = ResourcesR.drawable.X0
                )
            }

            else -> null
        }
    }

    /**
     * Takes the first non-empty value in this order: where.secondName, or.secondName,
     * where.fullName, or.fullName, so a surname from either source beats any full name.
     */
    private fun formatPlayerNote(
        where: PersonNameDataModel,
        or: PersonNameDataModel
    ): String = when {
        where.secondName.isNotEmpty() -> where.secondName
        or.secondName.isNotEmpty() -> or.secondName
        where.fullName.isNotEmpty() -> where.fullName
        or.fullName.isNotEmpty() -> or.fullName
        else -> ""
    }.run {
        // A name is wrapped in parentheses around R.string.H formatted with it, so a surname
        // "Silva" gives "(" + that text + ")". An empty result stays "", so no empty parentheses
        // appear.
        if (isNotEmpty()) "(${
            resourceManager.getString(R.string.H, this)
        })"
        else this
    }

    /**
     * Gives minute text, a space, then the card-specific string. The when lists PlayerCard.ELSE
     * instead of using else, so every PlayerCard value must appear here.
     */
    private fun formatCardText(matchEventCardModel: MatchEventCardModel): String {
        val cardRes = when (matchEventCardModel.card) {
            PlayerCard.YELLOW -> R.string.db
            PlayerCard.RED -> R.string.s8
            PlayerCard.RED_AFTER_YELLOW -> R.string.r8
            PlayerCard.ELSE -> return ""
        }
        val time = formatMinute(
            time = matchEventCardModel.minute,
            stoppageTime = matchEventCardModel.stoppageMin
        )

        return "$time ${resourceManager.getString(cardRes)}"
    }

    /**
     * Stoppage null or not positive picks R.string.A with the Int minute. A positive value picks
     * R.string.B with the prebuilt string, so 90 and 3 give B with "90 +3". 90 with 0 or null
     * gives A with 90.
     */
    private fun formatMinute(time: Int, stoppageTime: Int?): String {
        return if ((stoppageTime ?: 0) > 0) {
            resourceManager.getString(R.string.B, "$time +$stoppageTime")
        } else {
            resourceManager.getString(R.string.A, time)
        }
    }

    /**
     * Uses "first second" from the first model when both parts are set, then its fullName, then
     * the same two checks on the second model, else "". firstName "Ana", secondName "" and
     * fullName "Ana Lima" give "Ana Lima"; a first name alone is never used.
     */
    private fun formatPlayerName(
        firstOtherSecondName: PersonNameDataModel,
        otherOtherFirstSecondName: PersonNameDataModel
    ): String = when {
        firstOtherSecondName.firstName.isNotEmpty() && firstOtherSecondName.secondName.isNotEmpty() -> {
            "${firstOtherSecondName.firstName} ${firstOtherSecondName.secondName}"
        }

        firstOtherSecondName.fullName.isNotEmpty() -> firstOtherSecondName.fullName

        otherOtherFirstSecondName.firstName.isNotEmpty() && otherOtherFirstSecondName.secondName.isNotEmpty() -> {
            "${otherOtherFirstSecondName.firstName} ${otherOtherFirstSecondName.secondName}"
        }

        otherOtherFirstSecondName.fullName.isNotEmpty() -> otherOtherFirstSecondName.fullName

        else -> ""
    }

    /**
     * Keeps the order of data.events; entries that are not match events, and unmapped events,
     * are skipped.
     */
    fun mapEvents(data: MatchMainEventsData): List<FeedItem> {
        val items = mutableListOf<FeedItem>()
        // Entries of data.events that are not MatchEvent are removed by filterIsInstance before
        // mapping.
        data.events.filterIsInstance<MatchEvent>().forEach { matchEvent ->
            val item = toUiModel(matchEvent = matchEvent, data = data)
            if (matchEvent is ShootoutEvent) {
                // The shootout marker is skipped once a concrete shootout penalty is already listed
                val existConcreteShootout = items.any { it is MatchBroadcastMatchEventUIModel.PenaltyShootoutKick }
                if (item != null && !existConcreteShootout) {
                    items.add(item)
                }
            } else if (item != null) {
                items.add(item)
            }
        }
        return items
    }
}
