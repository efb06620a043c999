/*
 * Fragment data holder whose Item wraps a single required main string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class MainField : Fragment.Data {

    data class Item(
        val main: String,
    )
}
