/*
 * Converts the Picture shape, which has one required string, main, between JSON and its model.
 * fromJson reads names until selectName stops returning index 0, then builds Picture. toJson
 * writes only the key and its value, so the caller must have opened the object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

internal object MainFieldAdapter3 : Adapter<PictureHolderFragment.Picture> {
    private val RESPONSE_KEYS: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PictureHolderFragment.Picture {
        var main: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If no main key was matched, main is still null here, and missingField ends the parse
        // with an error naming "main".
        return PictureHolderFragment.Picture(
            main = main ?: missingField(reader, "main")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PictureHolderFragment.Picture) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
