/*
 * Holds a single vertical coordinate, typed as MatchSquadLineUpListFragment's Vertical.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.MatchSquadLineUpListFragment.Vertical
import com.apollographql.apollo3.api.Fragment

data class Coordinates(
    val vertical: Vertical,
) : Fragment.Data
