/*
 * Converts the react result of ReactionMutation, which holds one required nested object under the
 * JSON key object; LikeCountAdapter2 decodes and encodes it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.ReactionMutation.React
import com.valvorix.core.core_network.ReactionMutation.ReactedObject

object ObjectAdapter : Adapter<React> {
    private val RESPONSE_NAMES = listOf("object")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): React {
        var _object: ReactedObject? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _object = LikeCountAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without the object key throws through missingField, so every React built here
        // holds a non-null reacted object.
        if (_object == null) {
            missingField(reader, "object")
        }
        return React(_object)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: React) {
        writer.name("object")
        // The property is written in backticks because object is a Kotlin keyword; the JSON name
        // stays plain.
        LikeCountAdapter2.obj().toJson(writer, customScalarAdapters, value.`object`)
    }
}
