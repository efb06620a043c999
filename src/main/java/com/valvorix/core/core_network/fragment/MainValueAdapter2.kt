/*
 * Reads and writes PictureFragment.Picture, whose only field is the required string main, with the
 * same one-field pattern as MainNameAdapter but for a different fragment type.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.PictureFragment.Picture

object MainValueAdapter2 : Adapter<Picture> {
    private val RESPONSE_NAMES = listOf(
        "main",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Picture {
        var main: String? = null

        // The loop runs until selectName stops returning 0, so {"main":"x"} gives main = "x", and
        // if main comes more than once the last value read wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        if (main == null) missingField(reader, "main")

        return Picture(
            main = main,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Picture) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
