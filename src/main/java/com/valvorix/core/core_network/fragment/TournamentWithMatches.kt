package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class TournamentWithMatches(
    val tournament: TournamentRef,
    val matches: List<TypedNode>,
) : Fragment.Data
