/*
 * Converts the UserDiscussionsMutations object of DiscussionReadCommentsMutation, which holds an
 * optional setUserDiscussionRead result that ThreadIdAdapter decodes and encodes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DiscussionReadCommentsMutation

object SetUserDiscussionReadAdapter :
    Adapter<DiscussionReadCommentsMutation.UserDiscussionsMutations> {
    /**
     * With a single entry, selectName yields 0 for setUserDiscussionRead, and any other result
     * ends the read loop.
     */
    private val RESPONSE_NAMES = listOf("setUserDiscussionRead")

    override fun fromJson(
        reader: com.apollographql.apollo3.api.json.JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ):
        DiscussionReadCommentsMutation.UserDiscussionsMutations {
        var setUserDiscussionRead: DiscussionReadCommentsMutation.SetUserDiscussionRead? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The field is nullable and has no required check afterwards, so both a null value
                // and an absent key produce a UserDiscussionsMutations with a null result.
                0 -> setUserDiscussionRead =
                    ThreadIdAdapter.obj().nullable(
                    ).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return DiscussionReadCommentsMutation.UserDiscussionsMutations(
            setUserDiscussionRead = setUserDiscussionRead
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DiscussionReadCommentsMutation.UserDiscussionsMutations
    ) {
        // The key is always written, with a JSON null when the result is null, and the surrounding
        // braces come from the caller.
        writer.name("setUserDiscussionRead")
        ThreadIdAdapter.obj().nullable(
        ).toJson(writer, customScalarAdapters, value.setUserDiscussionRead)
    }
}
