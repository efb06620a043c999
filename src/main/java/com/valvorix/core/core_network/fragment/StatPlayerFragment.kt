/*
 * Apollo fragment data for a player in stats: full and split names, an avatar holder and an
 * optional tag that embeds a TagPersonInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class StatPlayerFragment(
    val id: String,
    val name: String,
    val firstName: String,
    val lastName: String,
    val avatar: Avatar,
    val tag: Tag?,
) : Fragment.Data {
    data class Avatar(
        val main: String,
    )
    /**
     * Person details come from the embedded TagPersonInfoFragment rather than being repeated here.
     */
    data class Tag(
        val __typename: String,
        val id: String,
        val tagPersonInfoFragment: TagPersonInfoFragment,
    )
}
