/*
 * Maps one season of the team seasons query to and from JSON: a name, start and end dates kept as
 * plain strings, and a list of tournaments. fromJson fills four locals from whichever keys appear
 * and then requires all of them. The tournament list is delegated element by element to
 * IdTournamentAdapter. writeValue writes the fields into an already opened object, and toJson
 * simply calls it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSeasonsQuery

object NameDatesTournamentsAdapter : Adapter<GetTeamSeasonsQuery.Season> {
    /**
     * The when branches depend on this order: 0 name, 1 startDate, 2 endDate, 3 tournaments.
     */
    private val RESPONSE_NAMES = listOf(
        "name",
        "startDate",
        "endDate",
        "tournaments",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamSeasonsQuery.Season {
        var name: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var tournaments: List<GetTeamSeasonsQuery.SeasonTournament>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // Dates are read as strings with no parsing or checks on format or order, so an
                // endDate before the startDate passes through unchanged.
                1 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj().list() reads a JSON array and runs each element through
                // IdTournamentAdapter. Elements have no nullable() wrapper, so each must be an
                // object. An empty array gives an empty list, which passes the check below.
                3 -> tournaments = IdTournamentAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are required. A season with a name and dates but no tournaments key
        // makes missingField throw for tournaments.
        return GetTeamSeasonsQuery.Season(
            name = name ?: missingField(reader, "name"),
            startDate = startDate ?: missingField(reader, "startDate"),
            endDate = endDate ?: missingField(reader, "endDate"),
            tournaments = tournaments ?: missingField(reader, "tournaments"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSeasonsQuery.Season,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSeasonsQuery.Season,
    ) {
        // Keys are written in RESPONSE_NAMES order. fromJson matches by name, so it does not rely
        // on that order.
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("tournaments")
        IdTournamentAdapter.obj().list().toJson(writer, customScalarAdapters, value.tournaments)
    }
}
