/*
 * Holds the Avatar type, whose url is required but left untyped as Any.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class AvatarFragment : Fragment.Data {

    data class Avatar(
        val url: Any,
    )
}
