/*
 * Converts the data of GetTournamentsTeamParticipatedQuery to and from JSON. Its required stat
 * field is a nested object parsed and written by FootballAdapter12.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery

object StatWrapperAdapter3 : Adapter<GetTournamentsTeamParticipatedQuery.Data> {
    private val RESPONSE_NAMES = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Data {
        var stat: GetTournamentsTeamParticipatedQuery.Stat? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // obj() without nullable() reads stat as a non-null object, and the loop keeps the
            // last value if the key repeats.
            stat = FootballAdapter12.obj().fromJson(reader, customScalarAdapters)
        }

        // A response without stat makes missingField throw, so a returned Data always carries a
        // Stat.
        return GetTournamentsTeamParticipatedQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsTeamParticipatedQuery.Data) {
        writer.name("stat")
        FootballAdapter12.obj().toJson(writer, customScalarAdapters, value.stat)
    }
}
