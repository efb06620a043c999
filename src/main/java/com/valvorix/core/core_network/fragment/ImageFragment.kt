/*
 * Fragment data holder whose Picture has a required untyped url and optional PictureMeta metadata.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class ImageFragment : Fragment.Data {
    typealias PictureMeta = com.valvorix.core.core_network.fragment.PictureMeta

    data class Picture(
        val url: Any,
        val meta: PictureMeta?,
    )
}
