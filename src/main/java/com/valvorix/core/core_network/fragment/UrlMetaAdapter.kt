/*
 * Converts ImageFragment.Picture to and from JSON. url is a required untyped value, and meta is an
 * optional nested object handled by DimensionsAdapter2 through obj() and nullable().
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
import com.valvorix.core.core_network.fragment.ImageFragment.Picture
import com.valvorix.core.core_network.fragment.ImageFragment.PictureMeta

object UrlMetaAdapter : Adapter<Picture> {
    /**
     * Index 0 is url and index 1 is meta, matching the branches in fromJson.
     */
    private val RESPONSE_KEYS = listOf("url", "meta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Picture {
        var url: Any? = null
        var meta: PictureMeta? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> url = AnyAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                // Because of nullable(), a JSON null gives null here without calling
                // DimensionsAdapter2.
                1 -> meta =
                    DimensionsAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing url throws through missingField, while meta may stay null.
        return Picture(
            url = url ?: missingField(reader, "url"),
            meta = meta
        )
    }

    /**
     * Both keys are always written, url then meta, and a null meta is written as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Picture) {
        writer.name("url")
        AnyAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("meta")
        DimensionsAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
    }
}
