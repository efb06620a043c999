/*
 * Models a match's content. Its id, start stamp, penalty flag, status and broadcast flag are
 * required, while the two teams, the venue and the event list are optional. Several nested types
 * are aliases to types declared elsewhere, so changing those declarations changes these too. The
 * remaining nested types are local holders that pair a typename with one fragment's data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus

data class MatchContentDataFragment(
    val id: String,
    val scheduledAtStamp: Int,
    val hadPenalties: Boolean,
    val matchStatus: MatchStatus,
    val existsBroadcast: Boolean,
    val away: Away?,
    val home: Home?,
    val venue: Venue?,
    val events: List<Event?>?,
) : Fragment.Data {
    /**
     * Venue, the two card types and Event point at StatFragments, StatEventFragment and the
     * package-level Event instead of being declared again here, so their fields and equality
     * follow those declarations.
     */
    typealias Venue = com.valvorix.core.core_network.fragment.StatFragments.Venue
    typealias OnStatYellowCard = com.valvorix.core.core_network.fragment.StatEventFragment.OnStatYellowCard
    typealias OnStatRedCard = com.valvorix.core.core_network.fragment.StatEventFragment.OnStatRedCard
    typealias Event = com.valvorix.core.core_network.fragment.Event

    data class Away(
        val typename: String,
        val matchWidgetTeamDetailFragment: MatchWidgetTeamDetailFragment,
    )

    data class Home(
        val typename: String,
        val matchWidgetTeamDetailFragment: MatchWidgetTeamDetailFragment,
    )

    data class Logo(
        val webp: Any,
    )

    data class OnStatPenaltyShootout(
        val typename: String,
        val penaltyFragment: PenaltyFragment,
    )

    data class OnStatScoreChange(
        val typename: String,
        val scoreChangeFragment: ScoreChangeFragment,
    )

    data class OnStatSubstitution(
        val typename: String,
        val substitutionFragment: SubstitutionFragment,
    )

    data class OnStatYellowRedCard(
        val typename: String,
        val yellowRedCardFragment: YellowRedCardFragment,
    )

    data class Title(
        val defaultValue: String?,
    )

    data class Tag(
        val id: String,
        val logo: Logo?,
        val title: Title,
    )

    /**
     * One event value: typename is its only required field, and all six per-kind slots are
     * nullable, so any code reading a slot must null-check it.
     */
    data class Value(
        val typename: String,
        val onStatRedCard: OnStatRedCard?,
        val onStatYellowCard: OnStatYellowCard?,
        val onStatYellowRedCard: OnStatYellowRedCard?,
        val onStatScoreChange: OnStatScoreChange?,
        val onStatSubstitution: OnStatSubstitution?,
        val onStatPenaltyShootout: OnStatPenaltyShootout?,
    )
}
