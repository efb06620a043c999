package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class GoalScorersFragment : Fragment.Data {

    class GoalScorer
}
