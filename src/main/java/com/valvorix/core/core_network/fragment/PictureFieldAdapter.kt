/*
 * Converts an object holding one required nested `picture` object to and from `PictureField.Item`.
 * The nested object is handled by `MainImageAdapter`, imported under the alias
 * `PictureValueAdapters`. If the key is absent, reading fails instead of producing an item.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.MainImageAdapter as PictureValueAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import java.io.IOException

/**
 * Composite adapter with 1 member's converted by the sub adapter `PictureValueAdapters`
 */
object PictureFieldAdapter : Adapter<PictureField.Item> {
    private val RESPONSE_NAMES = listOf("picture")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PictureField.Item {
        var picture: PictureField.Picture? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Not wrapped in `nullable()`, so `picture` must be a JSON object; unrelated keys
                // are skipped by `selectName`.
                0 -> picture = PictureValueAdapters.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // This is reached only when no `picture` key was seen. `missingField` throws, which lets
        // `picture` be smart-cast for the constructor.
        if (picture == null) {
            missingField(reader, "picture")
        }
        return PictureField.Item(
            picture = picture
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PictureField.Item) {
        writer.name("picture")
        PictureValueAdapters.obj().toJson(writer, customScalarAdapters, value.picture)
    }
}
