/*
 * Holds an item whose picture is PictureFragment.Picture, referenced through an alias.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PictureField : Fragment.Data {
    typealias Picture = com.valvorix.core.core_network.fragment.PictureFragment.Picture

    data class Item(
        val picture: Picture,
    )
}
