/*
 * Fragment data holder whose nested MainField holds one required main string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class MainFieldFragment : Fragment.Data {

    data class MainField(
        val main: String,
    )
}
