/*
 * Holds the fields a fragment returns for one record: id, name, firstName, lastName and
 * avatar.main cannot be null, while tag and the nationality list may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class StatManagerFragment(
    val id: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val avatar: Avatar,
    val tag: Tag?,
    val nationality: List<Nationality>?,
) : Fragment.Data {
    data class Avatar(
        val main: String,
    )

    data class Tag(
        val __typename: String,
        val id: String,
        val tagPersonInfoFragment: TagPersonInfoFragment,
    )

    data class Nationality(
        val picture: PictureFragment.Picture,
    )

    data class Picture(
        val main: String,
    )
}
