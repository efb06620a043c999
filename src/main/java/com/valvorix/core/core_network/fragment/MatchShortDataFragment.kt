/*
 * Models a short match summary. The id, minute text, start stamp, flags, round name, status and
 * date-only flag are required; the teams, favorite flag and period are optional. Betting-odds
 * fragment data is carried alongside these fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId

data class MatchShortDataFragment(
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
    val matchBettingOddsFragment: MatchBettingOddsFragment,
) : Fragment.Data {

    /**
     * Away and Home have the same shape: each is a typename with MatchTeamShortDataFragment data.
     */
    data class Away(
        val typename: String,
        val matchTeamShortDataFragment: MatchTeamShortDataFragment,
    )

    data class Home(
        val typename: String,
        val matchTeamShortDataFragment: MatchTeamShortDataFragment,
    )
}
