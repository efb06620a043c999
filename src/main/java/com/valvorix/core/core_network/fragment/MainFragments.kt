package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class MainFragments(
    val id: String,
    val type: String,
    val roster: List<Roster?>,
    val rosterAverageAge: RosterAverageAge,
    val legionnaires: List<Legionnaire>,
    val name: String,
    val logo: MainWrapper,
    val tag: Tag?,
) : Fragment.Data {

    data class CurrentNational(
        val id: String,
        val teamType: String,
    )
}
