/*
 * Holds the data of a tag-tournament info fragment: identifiers, a title, an optional logo, tabs
 * and stat object, and a required extra whose onTagTournamentExtra part may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class TagTournamentInfoFragment(
    val id: String,
    val hru: String,
    val title: Title,
    val logo: Logo?,
    val tabs: List<Any>?,
    val statObject: StatObject?,
    val extra: com.valvorix.core.core_network.fragment.TagTournamentInfoFragment.Extra,
) : Fragment.Data {
    data class Title(val defaultValue: String?)

    data class InterfaceTitle(val defaultValue: String?)

    data class Extra(val __typename: String, val onTagTournamentExtra: OnTagTournamentExtra?)

    /**
     * The interface title here uses TitledInterfaceFragment's type, not the InterfaceTitle
     * declared in this class.
     */
    data class OnTagTournamentExtra(val interfaceTitle: TitledInterfaceFragment.InterfaceTitle?)

    data class Logo(val url: Any)

    data class OnStatTournament(val id: String, val competitionFormat: String, val competitionType: String)

    data class StatObject(val __typename: String, val onStatTournament: TagShortFragment.OnStatTournament?)
}
