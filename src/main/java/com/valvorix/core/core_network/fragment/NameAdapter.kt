/*
 * Reads and writes a MatchDetailsFragment.Country as JSON with only a "name" string field.
 * fromJson collects the field by matching names against FIELD_NAMES, then builds the Country.
 * toJson writes that single field back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import java.io.IOException

object NameAdapter : Adapter<MatchDetailsFragment.Country> {

    private val FIELD_NAMES: List<String> = listOf(
        "name",
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchDetailsFragment.Country {
        var name: String? = null
        // Each selectName result is an index into FIELD_NAMES, so 0 means "name"; any other result
        // ends the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField is called when "name" never appeared, so a Country is never built with a
        // null name.
        return MatchDetailsFragment.Country(
            name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchDetailsFragment.Country) {
        // Only the name/value pair is written here; this method never calls beginObject or
        // endObject.
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
