/*
 * Immutable Apollo fragment data for a referee: id, name, type and an optional tag, with nested
 * classes that describe a tag's logo, title and citizenship extras for a person.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class RefereeStatFragment(
    val id: String,
    val name: String,
    val type: String,
    val tag: MatchFragment.Tag?,
) : Fragment.Data {
    data class Tag(
        val id: String,
        val logo: Logo?,
        val title: Title,
        val extra: Extra,
    )
    /**
     * webp is typed Any, so callers must check or cast its runtime type before using it.
     */
    data class Logo(
        val webp: Any
    )
    data class Title(
        val defaultValue: String?
    )
    data class Extra(
        val __typename: String,
        val onTagPersonExtra: OnTagPersonExtra?,
    )
    data class OnTagPersonExtra(
        val citizenship: List<Citizenship>
    )
    data class Citizenship(
        val picture: PictureHolderFragment.Picture
    )
    data class Picture(
        val main: String
    )
}
