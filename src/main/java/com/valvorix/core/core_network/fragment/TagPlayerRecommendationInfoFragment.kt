/*
 * Immutable data classes that hold one fragment's response data and implement Fragment.Data. The
 * top level carries an id, name and type, plus an optional nationality list, tag and current club.
 * The nested classes describe the shapes found inside those fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class TagPlayerRecommendationInfoFragment(
    val id: String,
    val name: String,
    val nationality: List<Nationality>?,
    val type: String,
    val tag: TagFragment.Tag?,
    val currentClub: CurrentClub?
) : Fragment.Data {

    data class Nationality(
        val picture: PictureFragment.Picture
    )

    data class CurrentClub(
        val logo: PictureMain
    )

    data class Logo1(
        val main: String
    )

    data class Picture(
        val main: String
    )

    data class Tag(
        val id: String,
        val title: Title,
        val logo: Logo?,
        val extra: Extra
    )

    data class Title(
        val defaultValue: String?
    )

    data class Logo(
        val url: Any
    )

    /**
     * __typename is a non-null String while onTagPersonExtra may be null, so callers check the
     * latter before reading citizenship.
     */
    data class Extra(
        val __typename: String,
        val onTagPersonExtra: OnTagPersonExtra?
    )

    data class OnTagPersonExtra(
        val citizenship: List<PictureField.Item>
    )

    data class Citizenship(
        val picture: Picture1
    )

    data class Picture1(
        val main: String
    )
    data class PictureMain(
        val main: String,
    )

}
