/*
 * Converts a logo object holding a single webp value between JSON and
 * MatchContentDataFragment.Logo, reading the value with AnyAdapter so it can be any JSON value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object WebpImageAdapter4 : Adapter<MatchContentDataFragment.Logo> {

    private val fieldNames = listOf("webp")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MatchContentDataFragment.Logo {
        var webp: Any? = null

        while (reader.selectName(fieldNames) == 0) {
            webp = AnyAdapter.fromJson(reader, customScalarAdapters)
        }

        // A missing webp key leaves webp null, so missingField throws rather than building a Logo
        // without a value.
        if (webp == null) {
            missingField(reader, "webp")
        }

        return MatchContentDataFragment.Logo(webp = webp)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchContentDataFragment.Logo
    ) {
        // Writes the key and value only; the caller opens the surrounding object.
        writer.name("webp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
    }
}
