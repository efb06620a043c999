/*
 * Parses the top-level data of a tournament matches tab filters query, whose single stat object
 * goes to FootballDataAdapter7 through an unbuffered obj() wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery

public object StatAdapter3 : Adapter<GetTournamentMatchesTabFiltersDataQuery.Data> {
    private val FIELD_NAMES = listOf<String>("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentMatchesTabFiltersDataQuery.Data {
        var stat: GetTournamentMatchesTabFiltersDataQuery.Stat? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Plain obj() streams the nested object straight into FootballDataAdapter7 without
                // first holding a copy in memory.
                0 -> stat = FootballDataAdapter7.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // stat is non-null in Data, so if it is absent missingField throws instead of returning a
        // partial result.
        return GetTournamentMatchesTabFiltersDataQuery.Data(
                stat = stat ?: missingField(reader, "stat")
                )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentMatchesTabFiltersDataQuery.Data) {
        writer.name("stat")
        FootballDataAdapter7.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
