/*
 * Models a GraphQL fragment that lists a match's timeline events as Apollo Fragment.Data. Each
 * Event pairs an id and a StatEnumTypeTimeline type with an optional outcome and an optional
 * Value. Value holds __typename plus one nullable slot per event kind, and most slots wrap a
 * shared fragment class beside its own __typename. The list and its entries may each be null, so
 * readers must skip nulls before touching an event.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatEnumTypeTimeline

data class MatchEvents(
    val events: List<Event?>?,
) :
    Fragment.Data {
    data class Event(
        val id: String,
        val type: StatEnumTypeTimeline,
        val outcome: String?,
        val value: Value?,
    )

    /**
     * Acts as a union: __typename travels with ten nullable slots, and a reader checks the slot
     * for the event kind it expects instead of assuming one is set.
     */
    data class Value(
        val __typename: String,
        val onStatMatchStarted: OnStatMatchStarted?,
        val onStatMatchEnded: OnStatMatchEnded?,
        val onStatBreakStart: OnStatBreakStart?,
        val onStatYellowCard: OnStatYellowCard?,
        val onStatRedCard: MatchStatsFragment.OnStatRedCard?,
        val onStatYellowRedCard: OnStatYellowRedCard?,
        val onStatScoreChange: OnStatScoreChange?,
        val onStatSubstitution: OnStatSubstitution?,
        val onStatPenaltyShootout: OnStatPenaltyShootout?,
        val onStatInjury: OnStatInjury?,
    )

    data class OnStatScoreChange(
        val __typename: String,
        val scoreChangeFragment: ScoreChangeFragment,
    )

    data class OnStatSubstitution(
        val __typename: String,
        val substitutionFragment: SubstitutionFragment,
    )

    data class Player(
        val __typename: String,
        val statPlayerFragment: StatPlayerFragment,
    )

    /**
     * Unlike the wrapper classes, injury data is flat, and player, team and matchTime are each
     * nullable, so any of them can be missing on its own.
     */
    data class OnStatInjury(
        val player: Player?,
        val team: String?,
        val matchTime: Int?,
    )

    data class OnStatBreakStart(
        val time: String,
    )

    data class OnStatPenaltyShootout(
        val __typename: String,
        val penaltyFragment: PenaltyFragment,
    )

    data class OnStatMatchEnded(
        val time: String,
    )

    data class OnStatMatchStarted(
        val time: String,
    )

    data class OnStatRedCard(
        val __typename: String,
        val redCardFragment: RedCardFragment,
    )

    data class OnStatYellowCard(
        val __typename: String,
        val yellowCardFragment: YellowCardFragment,
    )

    data class OnStatYellowRedCard(
        val __typename: String,
        val yellowRedCardFragment: YellowRedCardFragment,
    )
}
