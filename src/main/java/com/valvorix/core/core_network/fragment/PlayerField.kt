/*
 * Holds list items whose optional player reuses the PlayerId shape of
 * TeamInformationWidgetFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PlayerField : Fragment.Data {
    typealias Player = TeamInformationWidgetFragment.PlayerId

    data class Item(
        val player: Player?,
    )
}
