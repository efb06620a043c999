/*
 * Fragment data holder with two types: a Formation code, and a PlayerOut with an id, names and an
 * optional tag aliased to EntityTagFragment.Tag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class LogoStats : Fragment.Data {
    typealias PlayerIdentity = com.valvorix.core.core_network.fragment.EntityTagFragment.Tag

    data class Formation(
        val code: String,
    )

    data class PlayerOut(
        val id: String,
        val firstName: String,
        val lastName: String,
        val name: String,
        val tag: PlayerIdentity?,
    )
}
