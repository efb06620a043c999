/*
 * Holds an Instagram post body whose url may be any value or null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PostBodyFragment : Fragment.Data {

    data class OnBodyInstagram(
        val url: Any?,
    )
}
