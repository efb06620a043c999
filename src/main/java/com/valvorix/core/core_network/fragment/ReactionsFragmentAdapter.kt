/*
 * Converts ReactionsFragment to and from Apollo's streaming JSON. Neither method opens or closes
 * an object, so the reader or writer must already be inside the reactions object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Stateless singleton, so one instance serves every read and write.
 */
object ReactionsFragmentAdapter : Adapter<ReactionsFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionsFragment {
        var likeCount: Int? = null
        var dislikeCount: Int? = null
        var userReaction: ReactionsFragment.UserReaction? = null

        // The loop reads one field per pass until selectName returns an index other than 0–2,
        // after which the object is built.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> dislikeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads userReaction as an object through ReactionTypeAdapter, and
                // nullable() accepts a JSON null.
                2 -> userReaction = ReactionTypeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // likeCount and dislikeCount are required; for input {"likeCount":3} the result is
        // missingField for dislikeCount. userReaction simply stays null.
        return ReactionsFragment(
            likeCount = likeCount ?: missingField(reader, "likeCount"),
            dislikeCount =
                dislikeCount
                    ?: missingField(reader, "dislikeCount"),
            userReaction = userReaction,
        )
    }

    /**
     * All three fields are written in a fixed order, and userReaction is written as an explicit
     * null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReactionsFragment) {
        writer.name("likeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)

        writer.name("dislikeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.dislikeCount)

        writer.name("userReaction")
        ReactionTypeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userReaction)
    }

    /**
     * Index order here must match the 0, 1 and 2 branches in fromJson; reordering it would swap
     * the counts.
     */
    private val RESPONSE_NAMES = listOf("likeCount", "dislikeCount", "userReaction")
}
