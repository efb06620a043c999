/*
 * Holds one search tag result as an immutable Fragment.Data tree. id, type, title and extra are
 * required, while logo, sport and statObject may be null. Nested classes mirror nested selections.
 * Several slots reuse types from other fragments, either through typealiases or by naming them
 * directly.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.TagPersonRoleID
import com.valvorix.core.core_network.type.TagType

data class SearchTagModelFragment(
    val id: String,
    val type: TagType,
    val title: Title,
    val logo: Logo?,
    val sport: Sport?,
    val extra: Extra,
    val statObject: StatObject?,
) : Fragment.Data {
    /**
     * StatEntity is just another name for StatObject below, so either name refers to the same
     * class.
     */
    typealias StatEntity = com.valvorix.core.core_network.fragment.SearchTagModelFragment.StatObject
    data class Title(
        val defaultValue: String?,
    )

    /**
     * url is typed Any, so callers must cast or convert it themselves.
     */
    data class Logo(
        val url: Any,
    )

    data class Sport(
        val id: SportID,
        val name: DefaultValueData,
    )

    data class Name(
        val defaultValue: String?,
    )

    /**
     * onTagPersonExtra is nullable, so reading role needs a null check even though Extra itself is
     * required.
     */
    data class Extra(
        val __typename: String,
        val onTagPersonExtra: OnTagPersonExtra?,
    )

    data class OnTagPersonExtra(
        val role: Role,
    )

    typealias Role = com.valvorix.core.core_network.fragment.TagPersonRoleFragment.Role

    data class Name1(
        val defaultValue: String?,
    )

    /**
     * onStatTeam is typed as TeamIdFragment.OnStatTeam, not as the OnStatTeam class declared in
     * this file.
     */
    data class StatObject(
        val __typename: String,
        val onStatTeam: TeamIdFragment.OnStatTeam?,
        val onStatPlayer: OnStatPlayer?,
        val onStatTournament: OnStatTournament?,
    )

    data class OnStatTeam(
        val id: String,
    )

    data class OnStatPlayer(
        val id: String,
        val currentClub: CurrentClub?,
    )

    data class CurrentClub(
        val tag: Tag?,
    )

    data class Tag(
        val title: TitleHolderFragment.Title1,
    )

    data class Title1(
        val defaultValue: String?,
    )

    data class OnStatTournament(
        val id: String,
    )
    data class DefaultValue(
        val defaultValue: String?,
    )

}
