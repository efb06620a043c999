/*
 * Holds one set of team match statistics as Fragment.Data; every counter is a nullable Int, so a
 * figure the response leaves out or sends as null stays null rather than becoming zero, and
 * callers must handle that case.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class MatchTeamStatFragment(
    val ballPossession: Int?,
    val shotsOnTarget: Int?,
    val shotsOffTarget: Int?,
    val shotsBlocked: Int?,
    val shotsSaved: Int?,
    val fouls: Int?,
    val offsides: Int?,
    val ownGoals: Int?,
    val penaltyScored: Int?,
    val penaltiesMissed: Int?,
    val throwIns: Int?,
    val yellowCards: Int?,
    val yellowRedCards: Int?,
    val redCards: Int?,
    val substitutions: Int?,
    val passAccuracy: Int?,
    val totalPass: Int?,
    val cornerKicks: Int?,
    val freeKicks: Int?,
    val goalKicks: Int?,
    val totalAttAssist: Int?,
    val attFastbreak: Int?,
    val totalCross: Int?,
    val bigChanceCreated: Int?,
    val bigChanceScored: Int?,
) : Fragment.Data
