/*
 * Converts the reacted object returned by ReactionMutation, which carries only likeCount, between
 * JSON and ReactedObject. The count is read and written with IntAdapter, and toJson delegates to
 * writeValue.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.ReactionMutation

object LikeCountAdapter2 : Adapter<ReactionMutation.ReactedObject> {
    private val FIELD_NAMES = listOf("likeCount")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionMutation.ReactedObject {
        var likeCount: Int? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // For {"likeCount": 3} this stores 3; if the key repeats, the later value replaces
                // the earlier one.
                0 -> likeCount = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An object without likeCount fails here through missingField, so ReactedObject never gets
        // a default count.
        return ReactionMutation.ReactedObject(likeCount ?: missingField(reader, "likeCount"))
    }

    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReactionMutation.ReactedObject) {
        writer.name("likeCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.likeCount)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReactionMutation.ReactedObject) {
        LikeCountAdapter2.writeValue(writer, customScalarAdapters, value)
    }
}
