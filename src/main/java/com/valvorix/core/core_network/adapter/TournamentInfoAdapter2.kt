/*
 * Converts one tournament entry of the team's participated-tournaments query to and from
 * GetTournamentsTeamParticipatedQuery.Tournament. fromJson gathers four fields in any order: three
 * required strings and an optional tag object parsed by IdTitleAdapter7. writeValue writes the
 * same four keys in fixed order and uses the same wrapped adapter for tag, so both directions
 * agree on its shape.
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
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

object TournamentInfoAdapter2 : Adapter<GetTournamentsTeamParticipatedQuery.Tournament> {
    /**
     * The index of each key here is what selectName returns, which lines up with when branches 0
     * to 3.
     */
    private val KEYS = listOf("id", "name", "competitionFormat", "tag")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTournamentsTeamParticipatedQuery.Tournament {
        var tournament_id: String? = null
        var tournament_name: String? = null
        var tournament_competitionFormat: String? = null
        var tournament_tag: GetTournamentsTeamParticipatedQuery.Tag? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> tournament_id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tournament_name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> tournament_competitionFormat = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() without buffering reads the tag object in a single pass, and nullable()
                // turns a JSON null tag into null.
                3 -> tournament_tag = IdTitleAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val id = tournament_id
        val name = tournament_name
        val competitionFormat = tournament_competitionFormat
        val tag = tournament_tag

        // id, name and competitionFormat each throw through missingField when absent, while tag
        // may stay null; for example {"id":"t1","name":"Cup"} fails on competitionFormat.
        return GetTournamentsTeamParticipatedQuery.Tournament(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            competitionFormat = competitionFormat ?: missingField(reader, "competitionFormat"),
            tag = tag
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentsTeamParticipatedQuery.Tournament
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentsTeamParticipatedQuery.Tournament
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("competitionFormat")
        StringAdapter.toJson(writer, customScalarAdapters, value.competitionFormat)
        writer.name("tag")
        // A null tag is written as an explicit JSON null rather than being left out.
        IdTitleAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
