/*
 * Maps the picture object of TableLineFragment to and from JSON. It has one field, main, which is
 * read and written as a string and is required when reading.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object MainTextFragmentAdapter : Adapter<TableLineFragment.Picture> {
    private val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableLineFragment.Picture {
        var main: String? = null
        while (true) {
            // selectName returns 0 for main; any other result ends the loop through the else
            // branch.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent main leaves the variable null, and missingField then throws instead of
        // returning a partly filled Picture.
        if (main == null) missingField(reader, "main")
        return TableLineFragment.Picture(
            main = main,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TableLineFragment.Picture,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TableLineFragment.Picture,
    ) {
        // There is no beginObject here: the caller opens and closes the enclosing object.
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
