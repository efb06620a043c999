/*
 * Reads and writes GetTournamentParticipantsQuery.TournamentStatTournament, whose single "seasons"
 * field is an optional list of optional YearParticipants objects. The adapter chain
 * obj().nullable().list().nullable() is built from the inside out. obj() handles one nested
 * object, the inner nullable() allows null entries, list() handles the array, and the outer
 * nullable() allows the whole field to be null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

object SeasonsAdapter4 : Adapter<GetTournamentParticipantsQuery.TournamentStatTournament> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentParticipantsQuery.TournamentStatTournament {
        var seasons: List<GetTournamentParticipantsQuery.YearParticipants?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Example: "seasons": [{...}, null] yields a two-element list whose second item is
                // null, and "seasons": null yields null.
                0 -> seasons =
                    YearParticipantsAdapter.obj().nullable().list().nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Unlike the required fields elsewhere, a missing "seasons" key is not an error and simply
        // leaves seasons null.
        return GetTournamentParticipantsQuery.TournamentStatTournament(
            seasons = seasons
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentParticipantsQuery.TournamentStatTournament) {
        writer.name("seasons")
        // This must be the same chain as in fromJson, so that null lists and null entries are
        // written back as JSON null.
        YearParticipantsAdapter.obj().nullable().list().nullable()
            .toJson(writer, customScalarAdapters, value.seasons)
    }

    private val RESPONSE_NAMES = listOf(
        "seasons"
    )
}
