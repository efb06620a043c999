/*
 * Reads and writes the Tournament type of the match table tab query: required strings "name" and
 * "id", plus an optional nested "tag" handled by IdAdapter5. fromJson collects the three values in
 * whatever order the keys arrive, then checks the required ones. toJson always writes all three
 * keys in the fixed order name, id, tag.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Tag
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Tournament

internal object NamedTaggedAdapter : Adapter<Tournament> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Tournament {
        var name: String? = null
        var id: String? = null
        var tag: Tag? = null

        while (true) {
            // The returned index follows RESPONSE_KEYS: 0 is "name", 1 is "id" and 2 is "tag".
            // Reordering that list without updating these branches would put values into the wrong
            // fields.
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> tag = IdAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Example: a response {"id": "7", "tag": null} leaves name null, so missingField throws
        // for "name", which is checked first. A missing or null tag just stays null.
        return Tournament(
            name = name ?: missingField(reader, "name"),
            id = id ?: missingField(reader, "id"),
            tag = tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Tournament
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("tag")
        // A null tag is written as JSON null, so the "tag" key is always present in the output.
        IdAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }

    private val RESPONSE_KEYS = listOf(
        "name",
        "id",
        "tag"
    )
}
