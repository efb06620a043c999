/*
 * Holds a name whose default value may be null, as fragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class NameFragment : Fragment.Data {

    data class Name(
        val defaultValue: String?,
    )
}
