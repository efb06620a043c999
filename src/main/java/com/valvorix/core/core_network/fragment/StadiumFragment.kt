/*
 * Holds a stadium's name, capacity and city, an optional country name, and an optional tag whose
 * title carries a nullable defaultValue string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class StadiumFragment(
        val name: String,
        val tag: Tag?,
        val capacity: Int,
        val country: Country?,
        val city: String
) : Fragment.Data {
    data class Tag(
            val id: String,
            val title: Title
    )

    data class Title(
            val defaultValue: String?
    )

    data class Country(
            val name: String
    )
}
