/*
 * Fragment data holder whose GoalScorer pairs a __typename with that player's StatPlayerFragment
 * data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class GoalScorersFragment : Fragment.Data {

    data class GoalScorer(
        val __typename: String,
        val statPlayerFragment: com.valvorix.core.core_network.fragment.StatPlayerFragment,
    )
}
