/*
 * Holds an avatar whose required url may be any value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PostDetailsFragment : Fragment.Data {

    data class AvatarData(
        val url: Any,
    )
}
