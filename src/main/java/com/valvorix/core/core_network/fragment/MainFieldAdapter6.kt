/*
 * Maps a Picture to and from a JSON object with one required string key, main.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.MainPictureFragment.Picture

object MainFieldAdapter6 : Adapter<Picture> {
    private val RESPONSE_KEYS = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Picture {
        var main: String? = null
            // Keys other than main end the loop through the else branch, and a repeated main
            // overwrites the value read before it.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_KEYS)) {
                    0 -> main = StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )
                    else -> break@loop
                }
            }
        // If main never appeared, missingField throws instead of building a Picture with no value.
        return Picture(
            main = main ?: missingField(reader, "main")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Picture) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
