/*
 * Reads and writes the Stat object of GetTournamentsTeamParticipatedQuery. Its only field,
 * football, is parsed by StatTeamDetailAdapter inside obj(), which opens and closes the nested
 * JSON object around it.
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

object FootballAdapter12 : Adapter<GetTournamentsTeamParticipatedQuery.Stat> {

    private val fieldNames = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Stat {
        var football: GetTournamentsTeamParticipatedQuery.Football? = null

        // The loop stops when selectName returns anything but 0, which is how the end of the
        // object is reached.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> football = StatTeamDetailAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response that lacks football fails here through missingField, which throws instead of
        // building a Stat.
        return GetTournamentsTeamParticipatedQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsTeamParticipatedQuery.Stat) {
        writer.name("football")
        StatTeamDetailAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
