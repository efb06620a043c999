/*
 * Fragment data holder whose InterfaceTitle wraps one nullable defaultValue string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class InterfaceTitleFragment : Fragment.Data {

    data class InterfaceTitle(
        val defaultValue: String?,
    )
}
