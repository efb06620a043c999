/*
 * Handles the Away object of the match-table-tab query. Its optional "team" field is an object
 * delegated to IdOnlyAdapter2 through the obj() and nullable() wrappers.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Away
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.AwayTeam

object TeamAdapter2 : Adapter<Away> {
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "team"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Away {
        var team: AwayTeam? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() returns null for a JSON null, and an absent key leaves team null as
                // well; neither case throws in this adapter.
                0 -> team = IdOnlyAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Away(
            team = team
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Away) {
        writer.name("team")
        // A null team is written as a JSON null rather than being left out.
        IdOnlyAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
}
