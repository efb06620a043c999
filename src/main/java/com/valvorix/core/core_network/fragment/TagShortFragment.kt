/*
 * Holds the parsed result of a tag fragment: id, hru, type, an optional logo, tabs and sport, a
 * title and a polymorphic statObject. Implementing Fragment.Data lets Apollo treat it as fragment
 * data, and the nested classes model the inner selections.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.type.TagSeoPageType
import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagType

data class TagShortFragment(
    val id: String,
    val hru: String,
    val type: TagType,
    val logo: LogoFragment.Logo?,
    val tabs: List<TagSeoPageType>?,
    val title: DefaultValue.Item,
    val sport: DefaultValueFragments.Sport?,
    val statObject: StatObject?,
) : Fragment.Data {
    data class Title(
        val defaultValue: String?,
    )

    data class Logo(
        val url: Any,
    )

    data class Sport(
        val id: SportID,
    )

    /**
     * __typename records the concrete type of the object, and each nullable onStat* field holds
     * the fields selected for one of those types.
     */
    data class StatObject(
        val __typename: String,
        val onStatTeam: OnStatTeam?,
        val onStatPlayer: OnStatPlayer?,
        val onStatTournament: OnStatTournament?,
    )

    data class OnStatTeam(
        val id: String,
    )

    data class OnStatPlayer(
        val id: String,
    )

    data class OnStatTournament(
        val id: String,
        val competitionFormat: String,
        val competitionType: String,
    )
}
