package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class NodeValue(
    val id: String,
    val title: Title,
    val logo: Logo?,
    val extra: TagTeamExtra,
) : Fragment.Data
