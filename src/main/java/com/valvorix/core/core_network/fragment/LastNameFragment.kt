/*
 * Fragment data holder whose LastName wraps one nullable defaultValue string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class LastNameFragment : Fragment.Data {

    data class LastName(
        val defaultValue: String?,
    )
}
