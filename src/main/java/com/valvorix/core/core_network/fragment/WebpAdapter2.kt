/*
 * Reads and writes PhotoFragment.MainPhoto, whose single webp field is taken as an untyped value
 * through AnyAdapter rather than as a fixed scalar type.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object WebpAdapter2 : Adapter<PhotoFragment.MainPhoto> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PhotoFragment.MainPhoto {
        var webp: Any? = null
        while(true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> webp = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // webp is required: if the loop ended without setting it, missingField throws rather than
        // building a MainPhoto.
        if (webp == null) {
            missingField(reader, "webp")
        }
        return PhotoFragment.MainPhoto(
            webp = webp
        )
    }

    /**
     * Writes the stored value back through AnyAdapter, inside an object the caller opens and
     * closes.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PhotoFragment.MainPhoto) {
        writer.name("webp")
        AnyAdapter.toJson(writer, customScalarAdapters,  value.webp)
    }

    private val FIELD_NAMES: List<String> = listOf(
      "webp"
    )
}
