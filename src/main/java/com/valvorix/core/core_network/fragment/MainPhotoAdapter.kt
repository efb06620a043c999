/*
 * Converts a main-photo JSON object to PostContentFragment.MainPhoto and back. fromJson walks the
 * object's keys once: it keeps webp as whatever JSON value it holds and hands meta to
 * ImageSizeAdapter. toJson writes the two keys in a fixed order. Neither method opens or closes
 * the surrounding object, so the caller must begin and end it, as obj() does.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MainPhotoAdapter : Adapter<PostContentFragment.MainPhoto> {
    /**
     * The index of each name in this list is the branch taken in fromJson, so reordering the list
     * without renumbering the when branches swaps the fields.
     */
    private val RESPONSE_NAMES = listOf("webp", "meta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostContentFragment.MainPhoto {
        var webp: Any? = null
        var meta: PostContentFragment.Meta? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> webp = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> meta = ImageSizeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PostContentFragment.MainPhoto(
            webp = webp ?: missingField(reader, "webp"),
            meta = meta,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostContentFragment.MainPhoto) {
        writer.name("webp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
        writer.name("meta")
        ImageSizeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
    }
}
