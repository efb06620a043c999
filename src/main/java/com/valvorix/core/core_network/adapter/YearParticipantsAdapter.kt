/*
 * Maps TournamentSeason of GetTournamentParticipantsQuery, a year string plus a participants list,
 * to and from JSON. Each participant is an object inside a JSON array and is handled by
 * IdTagAdapter. Both fields are required, so reading fails through missingField unless both keys
 * were found. toJson writes year, then participants.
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
import com.valvorix.core.core_network.GetTournamentParticipantsQuery.IdTag
import com.valvorix.core.core_network.GetTournamentParticipantsQuery.TournamentSeason

internal object YearParticipantsAdapter : Adapter<TournamentSeason> {
    /**
     * In the when below, index 0 means year and index 1 means participants. Changing the order
     * here means renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf("year", "participants")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TournamentSeason {
        var year: String? = null
        var participants: List<IdTag>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> year = StringAdapter.fromJson(reader, customScalarAdapters)
                // list() reads the JSON array and obj() reads each element object. An empty array
                // gives an empty list, which passes the required check because only a null list
                // fails.
                1 -> participants = IdTagAdapter.obj().list().fromJson(
                    reader,
                    customScalarAdapters
                )

                else -> break
            }
        }
        // year is checked before participants, so when both are missing the error names year.
        return TournamentSeason(
            year = year ?: missingField(reader, "year"),
            participants = participants ?: missingField(reader, "participants")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TournamentSeason,
    ) {
        writer.name("year")
        StringAdapter.toJson(writer, customScalarAdapters, value.year)
        writer.name("participants")
        // participants is written as an array of objects in the list's own order, with each
        // element written by IdTagAdapter.
        IdTagAdapter.obj().list().toJson(
            writer,
            customScalarAdapters,
            value.participants
        )
    }
}
