package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class TagPersonExtra(
    val __typename: String,
    val onTagPersonExtra: OnTagPersonExtra?,
) : Fragment.Data
