/*
 * Holds an image source with optional width and height, and a main photo whose webp value is
 * untyped.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PhotoFragment : Fragment.Data {

    data class Image(
        val source: String,
        val width: Int?,
        val height: Int?,
    )

    data class MainPhoto(
        val webp: Any,
    )
}
