/*
 * Holds a picture's main string as a fragment data type.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class PictureFragment : Fragment.Data {

    data class Picture(
        val main: String,
    )
}
