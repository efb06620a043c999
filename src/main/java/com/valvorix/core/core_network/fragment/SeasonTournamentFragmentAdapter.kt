/*
 * Converts SeasonTournamentFragment between JSON and objects: an id, an end date kept as a plain
 * string, and a required tournament object read and written by NamedTagAdapter2. fromJson collects
 * the three keys in any order and then insists on all of them. toJson writes them back in list
 * order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object SeasonTournamentFragmentAdapter : Adapter<SeasonTournamentFragment> {
    /**
     * Indexes 0, 1 and 2 in fromJson stand for id, endDate and tournament, so this order and the
     * when branches must change together.
     */
    private val RESPONSE_NAMES = listOf("id", "endDate", "tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTournamentFragment {
        var id: String? = null
        var endDate: String? = null
        var tournament: SeasonTournamentFragment.Tournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> tournament = NamedTagAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Any absent key throws through missingField, checked in the order id, endDate,
        // tournament. A season with an id and a tournament but no endDate fails on endDate.
        return SeasonTournamentFragment(
            id = id ?: missingField(reader, "id"),
            endDate = endDate ?: missingField(reader, "endDate"),
            tournament = tournament ?: missingField(reader, "tournament"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonTournamentFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("tournament")
        NamedTagAdapter2.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
}
