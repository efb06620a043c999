/*
 * Models a link in a body with a required href and text, plus an optional format taken from
 * FormatFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class BodyLinkFragment : Fragment.Data {
    typealias TypedFormat = com.valvorix.core.core_network.fragment.FormatFragment.TypedFormat

    data class OnBodyLink(
        val href: String,
        val text: String,
        val format: TypedFormat?,
    )
}
