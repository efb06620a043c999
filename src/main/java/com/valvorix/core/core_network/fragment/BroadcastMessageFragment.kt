/*
 * Holds one broadcast message as an immutable Apollo Fragment.Data value: id, icon type, match
 * status, minute and text are required, while picture and title may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.BroadcastMessageIconType
import com.valvorix.core.core_network.type.BroadcastMessageMatchStatus

data class BroadcastMessageFragment(
    val id: String,
    val iconType: BroadcastMessageIconType,
    val matchStatus: BroadcastMessageMatchStatus,
    val minute: String,
    val picture: ImageFragment.Picture?,
    val text: String,
    val title: String?
) : Fragment.Data {
    data class Meta(val height: Int, val width: Int)
    /**
     * The url is typed Any, so callers must cast it before use, and meta is nullable.
     */
    data class Picture(val url: Any, val meta: Meta?)
}
