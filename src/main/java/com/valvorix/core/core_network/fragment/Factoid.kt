/*
 * One betting factoid: a StatBettingFactoidType, its required text and a required Logo type
 * borrowed from BettingFactoidsFragment.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.BettingFactoidsFragment.Logo
import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatBettingFactoidType

data class Factoid(
    val type: StatBettingFactoidType,
    val text: String,
    val logo: Logo,
) : Fragment.Data
