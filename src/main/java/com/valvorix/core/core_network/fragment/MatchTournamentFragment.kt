/*
 * Holds a match's tournament: id, name, a logo, and competition format and type as plain strings.
 * The tag and the country are optional, and the country carries a picture's main value.
 */
package com.valvorix.core.core_network.fragment

data class MatchTournamentFragment(
    val id: String,
    val name: String,
    val tag: Tag?,
    val logo: LogoDataFragment.Logo,
    val competitionFormat: String,
    val competitionType: String,
    val country: Country?,
) : com.apollographql.apollo3.api.Fragment.Data {
    data class Tag(
        val `__typename`: String,
        val tagTournamentInfoFragment: TagTournamentInfoFragment,
    )

    data class Logo(
        val main: String,
    )

    data class Country(
        val picture: Picture,
    )

    data class Picture(
        val main: String,
    )
}
