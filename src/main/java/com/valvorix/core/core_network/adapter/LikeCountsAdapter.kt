/*
 * Converts the Reactions object of GetUserCommentsQuery to and from JSON, with two required
 * integer counts, both handled by IntAdapter. fromJson accepts the two names in either order,
 * while toJson always writes dislikeCount before likeCount.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetUserCommentsQuery
import com.valvorix.core.core_network.GetUserCommentsQuery.Reactions

object LikeCountsAdapter : Adapter<GetUserCommentsQuery.Reactions> {

    /**
     * The list positions drive the when branches in fromJson: 0 is dislikeCount and 1 is
     * likeCount. Reordering this list means the branches must change too.
     */
    private val RESPONSE_NAMES = listOf("dislikeCount", "likeCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reactions {
        var dislikeCount: Int? = null
        var likeCount: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> dislikeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both counts are required. An object holding only likeCount: 3 fails on dislikeCount
        // through missingField, which throws. A count of 0 is accepted, since only null is
        // rejected.
        return Reactions(
            dislikeCount = dislikeCount ?: missingField(reader, "dislikeCount"),
            likeCount = likeCount ?: missingField(reader, "likeCount")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Reactions) {
        writer.name("dislikeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.dislikeCount)

        writer.name("likeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
    }
}
