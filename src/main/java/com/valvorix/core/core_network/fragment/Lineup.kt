package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class Lineup(
    val injured: List<Injured>,
    val formation: Formation?,
    val list: List<StatPlayer>,
) : Fragment.Data
