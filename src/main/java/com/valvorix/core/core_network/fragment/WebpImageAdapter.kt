/*
 * Maps WebpImageData to and from a JSON object with a required "webp" value of any JSON shape and
 * an optional "meta" object. The aliases let ImageMetaAdapter and ImageMetaData stand for
 * DimensionsAdapter and MetaFragment.Meta, which supply the meta parsing and its type.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.DimensionsAdapter as ImageMetaAdapter
import com.valvorix.core.core_network.fragment.MetaFragment.Meta as ImageMetaData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object WebpImageAdapter : Adapter<WebpImageData> {
    private val RESPONSE_NAMES: List<String> = listOf("webp", "meta")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): WebpImageData {
        var webp: Any? = null
        var meta: ImageMetaData? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter keeps webp in whatever form the JSON gives, such as a string, number,
                // map or list, without checking its shape.
                0 -> webp = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> meta = ImageMetaAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Only webp is enforced; {"meta": {...}} without webp fails here, while an absent meta
        // just stays null.
        if (webp == null) {
            missingField(reader, "webp")
        }
        return WebpImageData(
            webp = webp,
            meta = meta
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WebpImageData,
    ) {
        writer.name("webp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
        writer.name("meta")
        ImageMetaAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.meta)
    }
}
