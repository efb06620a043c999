/*
 * Pairs one tournament reference with its list of matches; the Match fragment type is imported
 * under the name TypedNode.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.Match as TypedNode
import com.valvorix.core.core_network.fragment.MatchFragment.TournamentRef
import com.apollographql.apollo3.api.Fragment

data class TournamentWithMatches(
    val tournament: TournamentRef,
    val matches: List<TypedNode>,
) : Fragment.Data
