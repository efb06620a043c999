/*
 * Describes a player card: an id, the player's names, a required avatar, an optional tag and an
 * optional list of nationalities that each hold a picture. The picture, avatar and tag shapes are
 * aliases of types from other fragments.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PlayerInfoFragment : Fragment.Data {
    typealias Avatar = com.valvorix.core.core_network.fragment.PictureFragment.Picture
    typealias Tag = com.valvorix.core.core_network.fragment.MatchTeamDetailFragment.Tag
    typealias MainValue = com.valvorix.core.core_network.fragment.MatchTeamDetailFragment.Picture

    data class Nationality(
        val picture: MainValue,
    )

    data class Player(
        val id: String,
        val nationality: List<Nationality>?,
        val avatar: Avatar,
        val firstName: String,
        val lastName: String,
        val name: String,
        val tag: Tag?,
    )
}
