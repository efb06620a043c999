/*
 * Reads and writes the away side of GetTeammatesQuery: an optional "team" object read by
 * IdAdapter, and an optional "lineup" list whose entries are buffered objects read by
 * TypenameFragmentAdapter17. Neither key is required, so fromJson returns an Away with null for
 * whatever the response leaves out.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery
import com.valvorix.core.core_network.GetMatchSeasonQuery

object TeamLineupAdapter : Adapter<GetTeammatesQuery.Away> {

    private val RESPONSE_KEYS = listOf(
        "team",
        "lineup",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeammatesQuery.Away {
        var team: GetMatchSeasonQuery.MatchSeasonSeason? = null
        var lineup: List<GetTeammatesQuery.Lineup1?>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> team = IdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // Reading outward: obj(true) buffers each entry so its adapter can rewind, each
                // entry may be null, the entries form a list, and the list itself may be null. For
                // example, [null, {...}] yields a two-element list whose first item is null.
                1 -> lineup = TypenameFragmentAdapter17.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There are no missingField checks here because both fields accept null.
        return GetTeammatesQuery.Away(
            team = team,
            lineup = lineup,
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeammatesQuery.Away,
    ) {
        writer.name("team")
        IdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.team)
        writer.name("lineup")
        TypenameFragmentAdapter17.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lineup)
    }
}
