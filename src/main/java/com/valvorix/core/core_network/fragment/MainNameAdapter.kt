/*
 * Maps a JSON object whose only field is the required string main to NationalityPicture and back.
 * fromJson reads until selectName stops matching main, then fails through missingField if main
 * never appeared. toJson writes only the name and value and leaves the surrounding object braces
 * to the caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.NationalityFragment.NationalityPicture

object MainNameAdapter : Adapter<NationalityPicture> {
    private val RESPONSE_NAMES = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NationalityPicture {
        var main: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An object without a main key, such as {}, fails here and produces no picture.
        if (main == null) missingField(reader, "main")
        return NationalityPicture(main)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NationalityPicture) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
