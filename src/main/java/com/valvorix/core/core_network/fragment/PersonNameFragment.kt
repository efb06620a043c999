/*
 * Holds a first name whose default value may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PersonNameFragment : Fragment.Data {

    data class FirstName(
        val defaultValue: String?,
    )
}
