package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class OnStatMatchStarted(
    val time: String,
) : Fragment.Data
