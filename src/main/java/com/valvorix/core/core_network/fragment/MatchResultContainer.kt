package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class MatchResultContainer(
    val lastFive: List<MatchResult?>?,
) : Fragment.Data
