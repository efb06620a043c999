/*
 * Maps the Tournament type of the match header query, a separate type from the table tab's
 * Tournament, to and from a JSON object with one optional nested object, "tag". Both directions
 * hand that object to IdTitleExtraAdapter2 through obj() and nullable(), so the two sides match.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery.Tag
import com.valvorix.core.core_network.GetMatchHeaderQuery.Tournament

internal object TagWrapperAdapter3 : Adapter<Tournament> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Tournament {
        var tag: Tag? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // A JSON null and a missing "tag" key both give a null tag. Only index 0 is
                // handled, and any other result ends the loop.
                0 -> tag = IdTitleExtraAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Tournament(
            tag = tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Tournament
    ) {
        writer.name("tag")
        // Writes "tag" even when it is null, as an explicit JSON null.
        IdTitleExtraAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }

    private val RESPONSE_KEYS = listOf(
        "tag"
    )
}
