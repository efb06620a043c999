/*
 * Holds one score change: optional assist and goalScorer player data plus team, matchTime,
 * stoppageMin and methodScore, any of which may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class ScoreChangeFragment(
    val assist: Assist?,
    val goalScorer: GoalScorersFragment.GoalScorer?,
    val team: String?,
    val matchTime: Int?,
    val stoppageMin: Int?,
    val methodScore: String?,
) : Fragment.Data {
    data class Assist(
        val __typename: String,
        val statPlayerFragment: StatPlayerFragment,
    )

    data class GoalScorer(
        val __typename: String,
        val statPlayerFragment: StatPlayerFragment,
    )
}
