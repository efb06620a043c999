/*
 * Builds the match events widget: a timeline of event markers plus one expanded card for the
 * selected event. toWidgetModel is the entry point. It first resolves the detailed card through
 * findDetailedEvent and buildDetailedEvent, and only then builds the timeline with buildEventList.
 * It passes the card's id to buildEventList, so the highlighted marker follows the card shown. The
 * smaller builders format minutes, player names, card labels and goal types from shared string
 * resources. Ordering depends on matchInProgress: a live match lists events in source order and a
 * finished match lists them in reverse.
 */
package com.valvorix.common.common_ui.presentation.mapper.match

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
import com.valvorix.common.common_models.domain.match.match_events.MatchEventInjureModel
import com.valvorix.common.common_models.domain.match.match_events.MatchEventPenaltyAfterEndGame
import com.valvorix.common.common_models.domain.match.match_events.MatchFinishedEvent
import com.valvorix.common.common_models.domain.match.match_events.MatchStartEvent
import com.valvorix.common.common_models.domain.match.match_events.ShootoutEvent
import com.valvorix.common.common_models.domain.match_new.MatchMainEventsData
import com.valvorix.common.common_strings.R as CommonStrings
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventDetailedUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventUIModel
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventUIModel.Type
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchEventsWidgetUIModel
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class MatchEventsUIMapper(private val resourceManager: ResourceManager) {

    /**
     * Stoppage time is shown only when it is positive. Minute 45 with stoppage 2 formats
     * broadcast_label with "45 +2". A null, zero or negative stoppage formats minute_label with 45
     * alone.
     */
    private fun buildMinuteText(minute: Int, stoppageMin: Int?): String = if ((stoppageMin ?: 0) > 0) {
        resourceManager.getString(CommonStrings.string.broadcast_label, "$minute +$stoppageMin")
    } else {
        resourceManager.getString(CommonStrings.string.minute_label, minute)
    }

    /**
     * Prefers the stats name over the tag name, and within each source prefers a
     * first-and-second-name pair over the full name. A pair with either half empty is skipped.
     * Example: a stats first name with an empty second name and an empty full name falls through
     * to the tag name. Returns an empty string when nothing is available.
     */
    private fun buildPlayerName(playerStat: PersonNameDataModel, playerTag: PersonNameDataModel): String = when {
        playerStat.firstName.isNotEmpty() && playerStat.secondName.isNotEmpty() -> {
            "${playerStat.firstName} ${playerStat.secondName}"
        }
        playerStat.fullName.isNotEmpty() -> playerStat.fullName
        playerTag.firstName.isNotEmpty() && playerTag.secondName.isNotEmpty() -> {
            "${playerTag.firstName} ${playerTag.secondName}"
        }
        playerTag.fullName.isNotEmpty() -> playerTag.fullName
        else -> ""
    }

    /**
     * Unlike buildPlayerName, this looks for a second name in both sources before falling back to
     * any full name. It then wraps the name in substitution_hint_text inside parentheses. With no
     * usable name it returns the empty string rather than empty parentheses.
     */
    private fun buildPlayerSubtitle(playerStat: PersonNameDataModel, playerTag: PersonNameDataModel): String {
        val playerName = when {
            playerStat.secondName.isNotEmpty() -> playerStat.secondName
            playerTag.secondName.isNotEmpty() -> playerTag.secondName
            playerStat.fullName.isNotEmpty() -> playerStat.fullName
            playerTag.fullName.isNotEmpty() -> playerTag.fullName
            else -> ""
        }
        return if (playerName.isNotEmpty()) {
            "(${resourceManager.getString(CommonStrings.string.substitution_hint_text, playerName)})"
        } else {
            playerName
        }
    }

    /**
     * An ELSE card returns an empty label early. Otherwise the minute label and the card name are
     * joined with a space, and the whole string, minute text included, is uppercased. Stoppage
     * time is not part of this label.
     */
    private fun buildCardLabel(event: MatchEventCardModel): String {
        val typeText = when (event.card) {
            PlayerCard.YELLOW -> resourceManager.getString(CommonStrings.string.yellow_card)
            PlayerCard.RED -> resourceManager.getString(CommonStrings.string.red_card)
            PlayerCard.RED_AFTER_YELLOW -> resourceManager.getString(CommonStrings.string.second_yellow)
            PlayerCard.ELSE -> return ""
        }
        return "${resourceManager.getString(CommonStrings.string.minute_label, event.minute)} $typeText".uppercase()
    }

    /**
     * Own goal takes precedence, so an event flagged as both an own goal and a penalty becomes
     * OWN_GOAL.
     */
    private fun getGoalType(event: MatchEventGoalModel): Type = when {
        event.ownGoal -> Type.OWN_GOAL
        event.penalty -> Type.PENALTY_GOAL
        else -> Type.GOAL
    }

    /**
     * Only cards, substitutions, goals, post-game penalties, match start and match end get a
     * detailed card. Any other event, such as extra time or a break, yields null, which
     * toWidgetModel passes on as no selected event. Team icons are picked from mainEvents by the
     * event's side.
     */
    private fun buildDetailedEvent(event: MatchEvent, mainEvents: MatchMainEventsData): MatchEventDetailedUIModel? = when (event) {
        is MatchEventCardModel -> {
            MatchEventDetailedUIModel.Card(
                id = event.id,
                title = buildCardLabel(event = event),
                playerName = buildPlayerName(
                    playerStat = event.nameFromStat,
                    playerTag = event.nameFromTag
                ),
                teamIcon = when (event.teamSide) {
                    TeamSide.HOME -> mainEvents.iconTeamHome
                    TeamSide.AWAY -> mainEvents.iconTeamAway
                },
                type = when (event.card) {
                    PlayerCard.YELLOW -> MatchEventDetailedUIModel.Card.Type.YELLOW
                    PlayerCard.RED -> MatchEventDetailedUIModel.Card.Type.RED
                    PlayerCard.RED_AFTER_YELLOW -> MatchEventDetailedUIModel.Card.Type.RED_AFTER_YELLOW
                    // ELSE cards are not expected to reach this point, because buildEventList
                    // drops them and cannot mark them selected. A selected or default id that does
                    // point at an ELSE card is turned away in findDetailedEvent.
                    PlayerCard.ELSE -> throw IllegalArgumentException()
                }
            )
        }
        is MatchEventChangeModel -> {
            // The title is the minute label plus the uppercased change string, with no stoppage
            // time, unlike the timeline marker for the same event.
            MatchEventDetailedUIModel.Substitution(
                id = event.id,
                title = resourceManager.getString(CommonStrings.string.minute_label, event.minute) +
                    " ${resourceManager.getString(CommonStrings.string.change).uppercase()}",
                playerNameIn = buildPlayerName(
                    playerStat = event.playerJoined.nameFromStat,
                    playerTag = event.playerJoined.nameFromTag
                ),
                playerNameOut = buildPlayerName(
                    playerStat = event.playerLeft.nameFromStat,
                    playerTag = event.playerLeft.nameFromTag
                ),
                teamIcon = when (event.teamSide) {
                    TeamSide.HOME -> mainEvents.iconTeamHome
                    TeamSide.AWAY -> mainEvents.iconTeamAway
                }
            )
        }
        is MatchEventGoalModel -> {
            // assistantPlayerName is an empty string when neither assist source has a usable name,
            // as produced by buildPlayerSubtitle.
            MatchEventDetailedUIModel.Goal(
                id = event.id,
                title = resourceManager.getString(CommonStrings.string.minute_label, event.minute) +
                    " ${resourceManager.getString(CommonStrings.string.goal).uppercase()}",
                playerName = buildPlayerName(
                    playerStat = event.nameFromStat,
                    playerTag = event.nameFromTag
                ),
                assistantPlayerName = buildPlayerSubtitle(
                    playerStat = event.assistNameFromStat,
                    playerTag = event.assistNameFromTag
                ),
                goalInfo = "(${resourceManager.getString(CommonStrings.string.match_pen_final_score)})",
                wasPenalty = event.penalty,
                teamIcon = when (event.teamSide) {
                    TeamSide.HOME -> mainEvents.iconTeamHome
                    TeamSide.AWAY -> mainEvents.iconTeamAway
                }
            )
        }
        is MatchEventPenaltyAfterEndGame -> MatchEventDetailedUIModel.PenaltyShootout(
            id = event.id,
            title = "",
            subtitle = resourceManager.getString(CommonStrings.string.penalty_shootout_label)
        )
        is MatchStartEvent -> MatchEventDetailedUIModel.MatchStart(
            id = event.id,
            title = resourceManager.getString(CommonStrings.string.minute_label, 0),
            subtitle = resourceManager.getString(CommonStrings.string.start)
        )
        is MatchFinishedEvent -> MatchEventDetailedUIModel.MatchEnd(
            id = event.id,
            title = "",
            subtitle = resourceManager.getString(CommonStrings.string.end)
        )
        else -> null
    }

    /**
     * Maps each event to a timeline marker and marks it selected when its id equals selectedId.
     * Player events carry a side and a minute text. Start, end, extra time, shootout and break
     * markers have no side and an empty minute, and only extra time and break carry text.
     * Post-game penalties, injuries, ELSE cards and unknown types produce no marker. The result is
     * reversed, so input [A, B, C] comes back as [C, B, A].
     */
    private fun buildEventList(events: List<MatchEvent>, selectedId: String): List<MatchEventUIModel> {
        val result = mutableListOf<MatchEventUIModel>()
        events.forEach { event ->
            val uiModel = when (event) {
                is MatchEventChangeModel -> MatchEventUIModel(
                    id = event.id,
                    isHomeSide = event.teamSide == TeamSide.HOME,
                    matchTime = buildMinuteText(minute = event.minute, stoppageMin = event.stoppageMin),
                    selected = event.id == selectedId,
                    type = Type.SUBSTITUTION
                )
                is MatchEventCardModel -> {
                    val type = when (event.card) {
                        PlayerCard.YELLOW -> Type.YELLOW_CARD
                        PlayerCard.RED -> Type.RED_CARD
                        PlayerCard.RED_AFTER_YELLOW -> Type.RED_AFTER_YELLOW
                        else -> null
                    }
                    if (type != null) {
                        MatchEventUIModel(
                            id = event.id,
                            isHomeSide = event.teamSide == TeamSide.HOME,
                            matchTime = buildMinuteText(minute = event.minute, stoppageMin = event.stoppageMin),
                            selected = event.id == selectedId,
                            type = type
                        )
                    } else {
                        null
                    }
                }
                is MatchEventGoalModel -> MatchEventUIModel(
                    id = event.id,
                    isHomeSide = event.teamSide == TeamSide.HOME,
                    matchTime = buildMinuteText(minute = event.minute, stoppageMin = event.stoppageMin),
                    selected = event.id == selectedId,
                    type = getGoalType(event = event)
                )
                is ExtraTimeEvent -> MatchEventUIModel(
                    id = event.id,
                    isHomeSide = null,
                    matchTime = "",
                    selected = event.id == selectedId,
                    text = resourceManager.getString(CommonStrings.string.extra_time_label),
                    type = Type.EXTRA_TIME
                )
                is MatchFinishedEvent -> MatchEventUIModel(
                    id = event.id,
                    isHomeSide = null,
                    matchTime = "",
                    selected = event.id == selectedId,
                    type = Type.MATCH_END
                )
                is MatchStartEvent -> MatchEventUIModel(
                    id = event.id,
                    isHomeSide = null,
                    matchTime = "",
                    selected = event.id == selectedId,
                    type = Type.MATCH_START
                )
                is ShootoutEvent -> MatchEventUIModel(
                    id = event.id,
                    isHomeSide = null,
                    matchTime = "",
                    selected = event.id == selectedId,
                    type = Type.PENALTY_SHOOTOUT
                )
                is BreakEvent -> MatchEventUIModel(
                    id = event.id,
                    isHomeSide = null,
                    matchTime = "",
                    selected = event.id == selectedId,
                    text = resourceManager.getString(CommonStrings.string.break_label),
                    type = Type.BREAK
                )
                is MatchEventPenaltyAfterEndGame, is MatchEventInjureModel -> null
                else -> null
            }
            if (uiModel != null) {
                result.add(uiModel)
            }
        }
        return result.reversed()
    }

    private fun findDetailedEvent(mainEvents: MatchMainEventsData, selectedId: String): MatchEventDetailedUIModel? {
        // With no selection, an in-progress match defaults to the first event and a finished one
        // to the last. An empty events list gives no detailed event.
        val id = selectedId.ifEmpty {
            (if (mainEvents.matchInProgress) mainEvents.events.firstOrNull() else mainEvents.events.lastOrNull())?.id ?: return null
        }
        // The id may match nothing or match an item that is not a MatchEvent. In either case there
        // is no detailed card.
        val event = mainEvents.events.find { it.id == id } as? MatchEvent ?: return null
        if (event is MatchEventCardModel && event.card == PlayerCard.ELSE) return null
        return buildDetailedEvent(event = event, mainEvents = mainEvents)
    }

    /**
     * Returns null when there is no events data. The timeline highlight comes from the detailed
     * card's id, not from the raw matchEventSelectedId. A selection that cannot become a card,
     * such as a break, therefore does not pass its own id on to the timeline.
     */
    fun toWidgetModel(mainEvents: MatchMainEventsData?, matchEventSelectedId: String): FeedItem? = if (mainEvents != null) {
        val detailedEvent = findDetailedEvent(mainEvents = mainEvents, selectedId = matchEventSelectedId)
        // Items in events that are not MatchEvent instances are dropped before mapping.
        val eventList = buildEventList(events = mainEvents.events.filterIsInstance<MatchEvent>(), selectedId = detailedEvent?.id.orEmpty())
        // buildEventList already reverses its input, so reversing again for a live match restores
        // source order. Events [A, B, C] show as [A, B, C] while the match is live and as [C, B,
        // A] once it has finished. The scroll position starts at 0.
        MatchEventsWidgetUIModel(
            id = "match_events_widget_item_id",
            homeTeamIcon = mainEvents.iconTeamHome,
            awayTeamIcon = mainEvents.iconTeamAway,
            homeTeamTagId = mainEvents.homeTeamTagId,
            awayTeamTagId = mainEvents.awayTeamTagId,
            allEvents = if (mainEvents.matchInProgress) eventList.reversed() else eventList,
            selectedEvent = detailedEvent,
            startScrollPosition = 0
        )
    } else {
        null
    }
}
