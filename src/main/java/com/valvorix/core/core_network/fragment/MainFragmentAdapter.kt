/*
 * Converts TagPersonInfoFragment.Picture, an object with a single required main string, between
 * JSON and Kotlin. fromJson scans the object's keys for main and stops at the first selectName
 * result other than 0. toJson writes just that one name and value and leaves the braces to the
 * caller.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object MainFragmentAdapter : Adapter<TagPersonInfoFragment.Picture> {
    private val RESPONSE_NAMES = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagPersonInfoFragment.Picture {
        var main: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, {"main":"x"} gives Picture(main = "x"), while {} fails through
        // missingField.
        return TagPersonInfoFragment.Picture(
            main = main ?: missingField(reader, "main"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagPersonInfoFragment.Picture) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
