/*
 * Converts one tour entry of the matches-tab filter query between its JSON object form and
 * GetTournamentMatchesTabFiltersDataQuery.Tour, and both fields, number and name, are required.
 * fromJson collects the two fields in whatever order they arrive and builds the Tour only after
 * the loop ends. toJson hands off to writeValue, which always writes number first and name second.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery

object NumberedNameAdapter : Adapter<GetTournamentMatchesTabFiltersDataQuery.Tour> {
    /**
     * A key's position in this list is the index selectName returns, so 0 means number and 1 means
     * name; reordering the list means changing the when branches to match.
     */
    private val KEYS = listOf("number", "name")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTournamentMatchesTabFiltersDataQuery.Tour {
        var tour_number: Int? = null
        var tour_name: String? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> tour_number = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> tour_name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val number = tour_number
        val name = tour_name

        // missingField throws when either value was never read, so an object like {"number":3}
        // fails here instead of producing a Tour with a null name.
        return GetTournamentMatchesTabFiltersDataQuery.Tour(
            number = number ?: missingField(reader, "number"),
            name = name ?: missingField(reader, "name")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentMatchesTabFiltersDataQuery.Tour
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentMatchesTabFiltersDataQuery.Tour
    ) {
        writer.name("number")
        IntAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
