/*
 * Converts the "home" entry of the match table tab response, whose single optional "team" object
 * is parsed by IdAdapter7. No field is required, so an empty object gives Home(team = null).
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchTableTabDataQuery

object TeamWrapperAdapter : Adapter<GetMatchTableTabDataQuery.Home> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchTableTabDataQuery.Home {
        var _team: GetMatchTableTabDataQuery.HomeTeam? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() maps a JSON null to null before obj() tries to open an object.
                0 -> _team = IdAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetMatchTableTabDataQuery.Home(
            team = _team
        )
    }
    
    /**
     * "team" is written even when its value is null, as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchTableTabDataQuery.Home) {
        writer.name("team")
        IdAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
    
    private val RESPONSE_NAMES = listOf("team")
}
