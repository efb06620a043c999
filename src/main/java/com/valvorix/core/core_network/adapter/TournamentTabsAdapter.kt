/*
 * Converts GetMatchShortInfoQuery.Stat_match, built from a required id string and an optional list
 * of tab objects. fromJson reads the two fields in any order and then requires id. toJson writes
 * id first and tabs second. The same obj().list().nullable() chain is used in both directions, so
 * what toJson writes has the same shape that fromJson reads.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchShortInfoQuery

import java.io.IOException

public object TournamentTabsAdapter : Adapter<GetMatchShortInfoQuery.Stat_match> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "tabs")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchShortInfoQuery.Stat_match {
        var id: String? = null
        var tabs: List<GetMatchShortInfoQuery.Tab>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                // tabs may be null as a whole; when present, each element is a non-null object
                // decoded by PageTypeAdapter.
                1 -> tabs = PageTypeAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id goes through missingField. A response without tabs, or with tabs set to null,
        // yields a Stat_match whose tabs is null, while an empty array yields an empty list.
        return GetMatchShortInfoQuery.Stat_match(
            id = id ?: missingField(reader, "id"),
            tabs = tabs
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMatchShortInfoQuery.Stat_match) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tabs")
        PageTypeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.tabs)
    }
}
