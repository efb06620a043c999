/*
 * Groups nested holders for a match's country name, a tag whose title is TitleFragment.Name, and a
 * nullable title default.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class MatchDetailsFragment : Fragment.Data {

    data class Country(
        val name: String,
    )

    data class Tag(
        val id: String,
        val title: TitleFragment.Name,
    )

    data class Title(
        val defaultValue: String?,
    )
}
