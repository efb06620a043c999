/*
 * Reads and writes the sport object of DefaultValueFragments, which holds only an id converted by
 * SportIDAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.type.SportID
import com.valvorix.core.core_network.type.adapter.SportIDAdapter

object SportIdFragmentAdapter2 : Adapter<DefaultValueFragments.Sport> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * The reader must already be positioned inside the object, because fromJson neither opens nor
     * closes it. When id never appears, missingField throws, so a returned Sport always has an id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DefaultValueFragments.Sport {
        var id: SportID? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = SportIDAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (id == null) missingField(reader, "id")
        return DefaultValueFragments.Sport(
            id = id,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DefaultValueFragments.Sport,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Only the id pair is written; the surrounding braces are the caller's job.
     */
    fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DefaultValueFragments.Sport) {
        writer.name("id")
        SportIDAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
