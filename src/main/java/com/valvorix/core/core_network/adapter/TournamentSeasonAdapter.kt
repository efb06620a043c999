/*
 * Reads and writes the Season object of GetMatchTableTabDataQuery. It holds two date strings kept
 * as raw text by StringAdapter, a tournament object read by NamedTaggedAdapter, and a list of
 * brackets read by BracketsV2TypenameAdapter. All four keys are required, so reading fails through
 * missingField if any of them is absent. toJson writes them back in the order listed in
 * RESPONSE_NAMES.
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
import com.valvorix.core.core_network.GetMatchTableTabDataQuery

object TournamentSeasonAdapter : Adapter<GetMatchTableTabDataQuery.Season> {
    /**
     * selectName returns the position in this list, so 0 is "startDate" and 3 is "bracketsV2",
     * matching the when branches below.
     */
    private val RESPONSE_NAMES = listOf("startDate", "endDate", "tournament", "bracketsV2")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchTableTabDataQuery.Season {
        var startDate: String? = null
        var endDate: String? = null
        var tournament: GetMatchTableTabDataQuery.Tournament? = null
        // The list has non-null elements. An empty JSON array still counts as present and gives an
        // empty list rather than a missingField failure.
        var bracketsV2: List<GetMatchTableTabDataQuery.BracketsV2>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                // tournament uses the plain obj() wrapper, so NamedTaggedAdapter reads the nested
                // object in a single forward pass without buffering.
                2 -> tournament = NamedTaggedAdapter.obj().fromJson(reader, customScalarAdapters)
                // obj(true) buffers each bracket so BracketsV2TypenameAdapter can read its keys in
                // any order; an element that is JSON null fails the parse.
                3 -> bracketsV2 = BracketsV2TypenameAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The checks run in argument order, so if both dates are absent the failure names
        // startDate first.
        return GetMatchTableTabDataQuery.Season(startDate = startDate ?: missingField(reader, "startDate"), endDate = endDate ?: missingField(reader, "endDate"), tournament = tournament ?: missingField(reader, "tournament"), bracketsV2 = bracketsV2 ?: missingField(reader, "bracketsV2"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchTableTabDataQuery.Season) {
        writer.name("startDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("tournament")
        NamedTaggedAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
        writer.name("bracketsV2")
        // Writing mirrors reading: the same buffered list adapter emits a JSON array with one
        // object for each bracket.
        BracketsV2TypenameAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.bracketsV2)
    }
}
