/*
 * Converts the top-level data object of DiscussionReadCommentsMutation between JSON and
 * DiscussionReadCommentsMutation.Data. Its only field, userDiscussionsMutations, is optional and
 * is handled by SetUserDiscussionReadAdapter through obj() and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DiscussionReadCommentsMutation

object UserDiscussionsMutationsDataAdapter : Adapter<DiscussionReadCommentsMutation.Data> {
    private val RESPONSE_NAMES = listOf("userDiscussionsMutations")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DiscussionReadCommentsMutation.Data {
        var _userDiscussionsMutations: DiscussionReadCommentsMutation.UserDiscussionsMutations? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into null before obj() would try to read an object.
                0 -> _userDiscussionsMutations =
                    SetUserDiscussionReadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // No missingField check is made, so an absent key and a JSON null both give Data with a
        // null userDiscussionsMutations.
        return DiscussionReadCommentsMutation.Data(
            userDiscussionsMutations = _userDiscussionsMutations
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DiscussionReadCommentsMutation.Data
    ) {
        // A null value is written as JSON null, so the key is always present in the output.
        writer.name("userDiscussionsMutations")
        SetUserDiscussionReadAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.userDiscussionsMutations)
    }
}
