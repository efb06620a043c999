/*
 * Holds a node id type and an ad slot whose name and platform list are optional but whose size is
 * required.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.BodyAdSize
import com.valvorix.core.core_network.type.BodyParagraphPlatform

class BodyListContainer : Fragment.Data {

    data class NodeId(
        val id: String,
    )

    data class OnBodyAd(
        val name: String?,
        val platforms: List<BodyParagraphPlatform>?,
        val size: BodyAdSize,
    )
}
