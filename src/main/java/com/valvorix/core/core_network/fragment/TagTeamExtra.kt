package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class TagTeamExtra(
    val __typename: String,
    val onTagTeamExtra: OnTagTeamExtra?,
) : Fragment.Data
