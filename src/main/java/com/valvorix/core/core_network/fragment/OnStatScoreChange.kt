package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class OnStatScoreChange(
    val __typename: String,
    val scoreChangeFragment: ScoreChangeFragment,
) : Fragment.Data
