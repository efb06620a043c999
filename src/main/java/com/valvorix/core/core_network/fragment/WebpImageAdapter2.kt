/*
 * Reads and writes RefereeStatFragment.Logo, whose only field, webp, is an untyped value handled
 * by AnyAdapter and must be present.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

@Suppress("RemoveExplicitTypeArguments", "UNCHECKED_CAST")
public object WebpImageAdapter2 : Adapter<RefereeStatFragment.Logo> {
    private val RESPONSE_NAMES = listOf("webp")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefereeStatFragment.Logo {
        var webp: Any? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter keeps whatever JSON value it finds, which is why webp is typed Any
                // and not a specific class.
                0 -> webp = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the loop ends without reading webp, webp stays null and missingField throws, so the
        // !! below is never reached with a null value.
        val _webp = webp
        if (_webp == null) {
            missingField(reader, "webp")
        }

        return RefereeStatFragment.Logo(
                webp = _webp!!
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefereeStatFragment.Logo) {
        writer.name("webp")
        AnyAdapter.toJson(writer, customScalarAdapters, value.webp)
    }
}
