/*
 * Reads and writes the avatar object of StatPlayerFragment, which carries a single required
 * string, main; toJson simply delegates to writeValue.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object MainFragmentAdapter2 : Adapter<StatPlayerFragment.Avatar> {
    private val RESPONSE_NAMES: List<String> = listOf("main")

    /**
     * Expects the reader to be inside the object already. Keys other than main are never assigned,
     * and a missing main ends in missingField, which throws instead of returning.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatPlayerFragment.Avatar {
        var main: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> main = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (main == null) missingField(reader, "main")
        return StatPlayerFragment.Avatar(
            main = main,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: StatPlayerFragment.Avatar,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Writes only the name and value, leaving the object braces to the caller.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatPlayerFragment.Avatar) {
        writer.name("main")
        StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
}
