/*
 * Holds an image's required height and width as integers.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class MetaFragment : Fragment.Data {

    data class Meta(
        val height: Int,
        val width: Int,
    )
}
