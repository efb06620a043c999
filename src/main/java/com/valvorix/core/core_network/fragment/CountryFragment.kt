/*
 * Holds a country's code, name and a picture with one required main string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class CountryFragment(
    val code: String,
    val name: String,
    val picture: Picture,
) : Fragment.Data {
    data class Picture(
        val main: String,
    )
}
