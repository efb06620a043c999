/*
 * Decodes a season entry of GetTournamentMatchesTabFiltersDataQuery, made of five string fields
 * plus lists of participants and rounds, and encodes it back. fromJson collects each key into a
 * nullable local as it appears and delegates the two arrays to TagItemAdapter and TourAdapter
 * through obj().list(). It assembles SeasonsFixture only once the object has been read. toJson
 * emits all seven keys in the order of RESPONSE_NAMES.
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
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery

object SeasonAdapter7 : Adapter<GetTournamentMatchesTabFiltersDataQuery.SeasonsFixture> {
    /**
     * The position of each name is the index that selectName returns, so the branches in fromJson
     * must follow this order exactly; inserting a name shifts every later branch.
     */
    private val RESPONSE_NAMES = listOf(
        "id",
        "startDate",
        "endDate",
        "shortName",
        "year",
        "participants",
        "rounds",
    )

    /**
     * Expects the reader positioned inside the season object, as obj() arranges when it wraps an
     * adapter. Keys may arrive in any order, since each branch only assigns its own local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentMatchesTabFiltersDataQuery.SeasonsFixture {
        var id: kotlin.String? = null
        var startDate: kotlin.String? = null
        var endDate: kotlin.String? = null
        var shortName: kotlin.String? = null
        var year: kotlin.String? = null
        var participants: List<GetTournamentMatchesTabFiltersDataQuery.Participant>? = null
        var rounds: List<GetTournamentMatchesTabFiltersDataQuery.Round>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> year = StringAdapter.fromJson(reader, customScalarAdapters)
                // Neither list accepts null entries, because the element adapter carries no
                // nullable(); an empty array is accepted and gives an empty list.
                5 -> participants = TagItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                6 -> rounds = TourAdapter.obj().list().fromJson(reader,
                    customScalarAdapters)
                else -> break
            }
        }
        // All seven fields are required. If, say, "rounds" never appeared, the first six values
        // would pass their checks and missingField would then throw for "rounds". year stays a
        // string, not a number.
        return GetTournamentMatchesTabFiltersDataQuery.SeasonsFixture(
            id = id ?: missingField(reader, "id"),
            startDate = startDate ?: missingField(reader, "startDate"),
            endDate = endDate ?: missingField(reader, "endDate"),
            shortName = shortName ?: missingField(reader, "shortName"),
            year = year ?: missingField(reader, "year"),
            participants = participants ?: missingField(reader, "participants"),
            rounds = rounds ?: missingField(reader, "rounds")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentMatchesTabFiltersDataQuery.SeasonsFixture) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("year")
        StringAdapter.toJson(writer, customScalarAdapters, value.year)
        writer.name("participants")
        TagItemAdapter.obj().list().toJson(writer,
            customScalarAdapters, value.participants)
        writer.name("rounds")
        TourAdapter.obj().list().toJson(writer,
            customScalarAdapters, value.rounds)
    }
}
