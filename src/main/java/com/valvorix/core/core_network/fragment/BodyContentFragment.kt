/*
 * Models a linked image in a body as a required href and an image that reuses PhotoFragment's
 * Image type.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

class BodyContentFragment : Fragment.Data {
    typealias Image = com.valvorix.core.core_network.fragment.PhotoFragment.Image

    data class OnBodyLinkedImage(
        val href: String,
        val image: Image,
    )
}
