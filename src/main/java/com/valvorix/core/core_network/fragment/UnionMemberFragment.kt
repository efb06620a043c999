package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class UnionMemberFragment(
    val id: String,
    val name: String,
    val avatar: Avatar?,
    val hasActiveSubscription: Boolean?,
) : Fragment.Data
