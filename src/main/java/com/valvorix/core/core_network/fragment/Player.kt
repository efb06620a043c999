/*
 * Wraps a player's optional current national team record, reusing the CurrentNational shape from
 * PlayerFragments.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.PlayerFragments.CurrentNational
import com.apollographql.apollo3.api.Fragment

data class Player(
    val currentNational: CurrentNational?,
) : Fragment.Data
