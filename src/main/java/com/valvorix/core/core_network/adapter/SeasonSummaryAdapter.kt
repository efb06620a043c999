/*
 * Converts the currentSeason object of GetTagTournamentHeaderDataByIdQuery, made of two date
 * strings, a tours array read through SeasonAdapter4 and a participants array read through
 * IdHolderAdapter. fromJson fills local variables in whatever order the keys arrive, then checks
 * all four together, because every field is required. toJson writes them back in list order.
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
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object SeasonSummaryAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.CurrentSeason> {
    /**
     * The index of each name here is its branch number in fromJson, so reordering this list means
     * reordering the when branches.
     */
    private val RESPONSE_NAMES = listOf("endDate", "startDate", "tours", "participants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentHeaderDataByIdQuery.CurrentSeason {
        var endDate: String? = null
        var startDate: String? = null
        var tours: List<GetTagTournamentHeaderDataByIdQuery.Tour>? = null
        var participants: List<GetTagTournamentHeaderDataByIdQuery.Participant>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Dates are kept as the raw strings from the response; their format is neither
                // parsed nor checked here.
                0 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                // Both arrays use list() without nullable(), so neither an array nor any element
                // in it may be null.
                2 -> tours = SeasonAdapter4.obj().list().fromJson(reader, customScalarAdapters)
                3 -> participants = IdHolderAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fields are checked in order, and the first absent one makes missingField throw, so
        // no CurrentSeason is built. For example, a response that has endDate but no startDate
        // fails at startDate.
        return GetTagTournamentHeaderDataByIdQuery.CurrentSeason(
            endDate = endDate ?: missingField(reader, "endDate"),
            startDate = startDate ?: missingField(reader, "startDate"),
            tours = tours ?: missingField(reader, "tours"),
            participants = participants ?: missingField(reader, "participants"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentHeaderDataByIdQuery.CurrentSeason) {
        // Fields are written in the same order as RESPONSE_NAMES.
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("tours")
        SeasonAdapter4.obj().list().toJson(writer, customScalarAdapters, value.tours)
        writer.name("participants")
        IdHolderAdapter.obj().list().toJson(writer, customScalarAdapters, value.participants)
    }
}
