/*
 * Models an image in a body by its source, with optional width and height.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class BodyImageFragment : Fragment.Data {

    data class OnBodyImage(
        val source: String,
        val width: Int?,
        val height: Int?,
    )
}
