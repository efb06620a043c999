/*
 * Turns one JSON object into GetPlayerStatisticsBySeasonIdQuery.TagTournament by reading it twice.
 * The first pass gets the required "__typename"; after a rewind, TagTournamentInfoFragmentAdapter
 * reads the object again from the start, so the reader must allow rewind. toJson writes __typename
 * and then the fragment's fields into the same object, which the caller must open beforehand and
 * close afterwards.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery
import com.valvorix.core.core_network.fragment.TagTournamentInfoFragmentAdapter

object UserTypenameAdapter : Adapter<GetPlayerStatisticsBySeasonIdQuery.TagTournament> {
    private val RESPONSE_KEYS = listOf("__typename")
    /**
     * Returns only after both passes; if __typename appears twice, the last value read is kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsBySeasonIdQuery.TagTournament {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters = customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        val tagTournamentInfoFragment = TagTournamentInfoFragmentAdapter.fromJson(reader, customScalarAdapters)

        // missingField throws when __typename was absent; the fragment value gets no such check
        // here.
        return GetPlayerStatisticsBySeasonIdQuery.TagTournament(
            __typename = typename ?: missingField(reader, "__typename"),
            tagTournamentInfoFragment = tagTournamentInfoFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsBySeasonIdQuery.TagTournament) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's keys sit flat beside __typename, e.g. {"__typename": "...", <fragment
        // keys>}.
        TagTournamentInfoFragmentAdapter.toJson(writer, customScalarAdapters, value.tagTournamentInfoFragment)
    }
}
