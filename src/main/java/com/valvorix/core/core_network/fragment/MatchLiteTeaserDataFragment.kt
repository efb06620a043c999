/*
 * Holds a match teaser as an immutable Fragment.Data: id, scheduled stamp, optional team
 * references, live minutes, status, period, scores and penalty scores, plus subscription and
 * date-only flags. The nested classes pair a type name with MatchTeamLiteDataFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.fragment.MatchTeamLiteDataFragment

data class MatchLiteTeaserDataFragment(
  val id: String,
  val scheduledAtStamp: Int,
  val away: MatchLiteTeaserDataFragment.AwayTeam?,
  val home: com.valvorix.core.core_network.fragment.MatchTeamsFragment.HomeTeamRef?,
  val currentMinuteMain: Int?,
  val currentMinuteOver: Int?,
  val isUserSubscribed: Boolean,
  val matchStatus: MatchStatus,
  val periodId: StatPeriodId?,
  val dateOnly: Boolean,
  val homeScore: Int?,
  val awayScore: Int?,
  val homePenaltyScore: Int?,
  val awayPenaltyScore: Int?,
) : Fragment.Data {
    /**
     * HomeTeam is another name for the type of home, which is declared in MatchTeamsFragment.
     */
    typealias HomeTeam = com.valvorix.core.core_network.fragment.MatchTeamsFragment.HomeTeamRef
  data class Away(
    val __typename: String,
    val matchTeamLiteDataFragment: MatchTeamLiteDataFragment,
  )

  data class Home(
    val __typename: String,
    val matchTeamLiteDataFragment: MatchTeamLiteDataFragment,
  )
    /**
     * AwayTeam is the type of away; unlike Away, its type-name field is called typename.
     */
    data class AwayTeam(
        val typename: String,
        val matchTeamLiteDataFragment: MatchTeamLiteDataFragment,
    )

}
