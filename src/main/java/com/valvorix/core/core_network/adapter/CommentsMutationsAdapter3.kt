/*
 * Converts the data of EditCommentMutation between JSON and its Data class, whose only field,
 * commentsMutations, may be null. In both directions the nested object goes to EditTextAdapter,
 * wrapped in obj() and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.EditCommentMutation.CommentsMutations
import com.valvorix.core.core_network.EditCommentMutation.Data

object CommentsMutationsAdapter3 : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("commentsMutations")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var _commentsMutations: CommentsMutations? = null
        while (true) {
            // Index 0 matches commentsMutations and -1 ends the loop, so an absent key and a JSON
            // null both leave the field null instead of failing the parse.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _commentsMutations = EditTextAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(_commentsMutations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("commentsMutations")
        EditTextAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.commentsMutations)
    }
}
