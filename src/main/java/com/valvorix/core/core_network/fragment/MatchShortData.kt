/*
 * Carries a short summary of one match as Apollo Fragment.Data, with an embedded betting-odds
 * fragment and nullable home and away team wrappers.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId

data class MatchShortData(
    val __typename: String,
    val id: String,
    val currentMinute: String,
    val scheduledAtStamp: Int,
    val hadPenalties: Boolean,
    val isUserSubscribed: Boolean,
    val roundName: String,
    val away: Away?,
    val home: Home?,
    val inFavorites: Boolean?,
    val matchStatus: MatchStatus,
    val periodId: StatPeriodId?,
    val dateOnly: Boolean,
    val matchBettingOddsFragment: BettingOddsFragment,
) :
    Fragment.Data {
    /**
     * Replaces the data-class default so printed output is labelled MatchShortDataFragment instead
     * of the class name, with fields in constructor order.
     */
    override fun toString(): String =
        "MatchShortDataFragment(__typename=$__typename, id=$id, currentMinute=$currentMinute, " +
            "scheduledAtStamp=$scheduledAtStamp, hadPenalties=$hadPenalties, isUserSubscribed=$isUserSubscribed, " +
            "roundName=$roundName, away=$away, home=$home, inFavorites=$inFavorites, matchStatus=$matchStatus, " +
            "periodId=$periodId, dateOnly=$dateOnly, matchBettingOddsFragment=$matchBettingOddsFragment)"

    /**
     * Away and Home have the same shape, pairing __typename with the same team fragment type, but
     * as distinct types one cannot be passed where the other is expected.
     */
    data class Away(
        val __typename: String,
        val matchTeamShortDataFragment: MatchTeamShortDataFragment,
    )

    data class Home(
        val __typename: String,
        val matchTeamShortDataFragment: MatchTeamShortDataFragment,
    )
}
