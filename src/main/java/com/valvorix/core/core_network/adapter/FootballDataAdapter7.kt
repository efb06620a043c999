/*
 * Reads and writes the Stat wrapper of the tournament matches filters query, whose only field
 * "football" is required and is parsed by StatTournamentAdapter. fromJson collects the field and
 * then rejects the object if the field never appeared. toJson writes the name first and then hands
 * the value to the same adapter chain.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery

object FootballDataAdapter7 : Adapter<GetTournamentMatchesTabFiltersDataQuery.Stat> {

    private val RESPONSE_NAMES = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentMatchesTabFiltersDataQuery.Stat {

        var _football: GetTournamentMatchesTabFiltersDataQuery.Football? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() without buffering reads the nested object in one pass, and it is not
                // wrapped in nullable(), so a JSON null here is not accepted as a value.
                0 -> _football = StatTournamentAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // missingField never returns, so reaching the constructor means football is set.
        if (_football == null) {
            missingField(reader, "football")
        }

        return GetTournamentMatchesTabFiltersDataQuery.Stat(
            football = _football
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentMatchesTabFiltersDataQuery.Stat) {

        writer.name("football")
        StatTournamentAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
