/*
 * Converts a JSON object holding a webp value of any shape and an optional meta object to and from
 * NewsContentFragment.MainPhoto. Keys are read in whatever order they arrive but always written as
 * webp then meta, and the caller opens and closes the surrounding object.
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

object ImageSourceAdapter : Adapter<NewsContentFragment.MainPhoto> {
    private val FIELD_NAMES = listOf("webp", "meta")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFragment.MainPhoto {
        var webp: Any? = null
        var meta: MetaFragment.Meta? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> webp = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> meta = DimensionsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent webp key and an explicit JSON null both leave webp null here; missingField
        // throws, so the constructor below only ever receives a non-null webp, while a missing
        // meta simply stays null.
        if (webp == null) {
            missingField(reader, "webp")
        }
        return NewsContentFragment.MainPhoto(webp= webp, meta= meta)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsContentFragment.MainPhoto) {
        writer.name("webp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
        writer.name("meta")
        DimensionsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
    }
}
