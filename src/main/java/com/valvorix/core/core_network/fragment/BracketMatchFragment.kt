/*
 * Holds one bracket match parsed from a GraphQL fragment: its id, schedule, both sides with their
 * regular and penalty scores, the winner type and the status. The value semantics are written by
 * hand, so two instances built from the same response compare equal and hash alike. The nested
 * Home and Away classes each wrap a __typename with a PairTeamFragment and follow the same
 * pattern.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatWinner

class BracketMatchFragment(
    val id: String,
    val scheduledAt: String,
    val winnerType: StatWinner?,
    val home: TypenameField.Item?,
    val homeScore: Int?,
    val homePenaltyScore: Int?,
    val awayScore: Int?,
    val awayPenaltyScore: Int?,
    val away: Away?,
    val matchStatus: MatchStatus,
) : Fragment.Data {
    /**
     * Compares all ten properties in declaration order and stops at the first mismatch. Two
     * nullable properties are equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BracketMatchFragment) return false

        if (id != other.id) return false
        if (scheduledAt != other.scheduledAt) return false
        if (winnerType != other.winnerType) return false
        if (home != other.home) return false
        if (homeScore != other.homeScore) return false
        if (homePenaltyScore != other.homePenaltyScore) return false
        if (awayScore != other.awayScore) return false
        if (awayPenaltyScore != other.awayPenaltyScore) return false
        if (away != other.away) return false
        if (matchStatus != other.matchStatus) return false

        return true
    }

    /**
     * Chains the same ten properties as equals with the usual multiply-by-31 step, so equal
     * instances always hash alike, and a null property contributes 0. Example: an id hash of 1 and
     * a scheduledAt hash of 2 give 31*1+2 = 33, then a null winnerType gives 33*31+0 = 1023. Int
     * overflow wraps silently, which does not harm hashing. Any property added to the class must
     * also be added here, in equals and in toString.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + scheduledAt.hashCode()
        result = 31 * result + winnerType.hashCode()
        result = 31 * result + home.hashCode()
        result = 31 * result + homeScore.hashCode()
        result = 31 * result + homePenaltyScore.hashCode()
        result = 31 * result + awayScore.hashCode()
        result = 31 * result + awayPenaltyScore.hashCode()
        result = 31 * result + away.hashCode()
        result = 31 * result + matchStatus.hashCode()
        return result
    }

    override fun toString(): String = "BracketMatchFragment(id=$id, scheduledAt=$scheduledAt, winnerType=$winnerType, home=$home, homeScore=$homeScore, homePenaltyScore=$homePenaltyScore, awayScore=$awayScore, awayPenaltyScore=$awayPenaltyScore, away=$away, matchStatus=$matchStatus)"

    /**
     * Pairs the response's __typename with the PairTeamFragment. Equality and hashing use both
     * fields the same way the outer class does.
     */
    class Home(
        val __typename: String,
        val pairTeamFragment: PairTeamFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Home) return false

            if (__typename != other.__typename) return false
            if (pairTeamFragment != other.pairTeamFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + pairTeamFragment.hashCode()
            return result
        }

        override fun toString(): String = "Home(__typename=$__typename, pairTeamFragment=$pairTeamFragment)"
    }

    /**
     * Has the same shape and contract as Home, kept as a separate type for the away side.
     */
    class Away(
        val __typename: String,
        val pairTeamFragment: PairTeamFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Away) return false

            if (__typename != other.__typename) return false
            if (pairTeamFragment != other.pairTeamFragment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + pairTeamFragment.hashCode()
            return result
        }

        override fun toString(): String = "Away(__typename=$__typename, pairTeamFragment=$pairTeamFragment)"
    }
}
