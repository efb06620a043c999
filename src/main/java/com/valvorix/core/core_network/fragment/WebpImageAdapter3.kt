/*
 * Maps a main photo object to and from NewsContentFeedFragment.MainPhoto; its single required key,
 * webp, may hold any JSON value and is kept untyped as Any.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object WebpImageAdapter3 : Adapter<NewsContentFeedFragment.MainPhoto> {
    private val RESPONSE_NAMES = listOf("webp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NewsContentFeedFragment.MainPhoto {
        var webp: Any? = null
        while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
            // AnyAdapter accepts whatever JSON value sits under webp, whether object, list or
            // scalar, without checking its shape.
            0 -> webp = AnyAdapter.fromJson(reader, customScalarAdapters)
            else -> break
        }
        }
        // An empty object {} leaves webp null and is rejected here.
        webp ?: missingField(reader, "webp")
        return NewsContentFeedFragment.MainPhoto(
            webp = webp
        )
    }

    /**
     * AnyAdapter writes the untyped value back as the matching JSON structure.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NewsContentFeedFragment.MainPhoto) {
        writer.name("webp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
    }

}
