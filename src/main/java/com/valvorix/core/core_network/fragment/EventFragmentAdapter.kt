/*
 * Converts a season-tournament object between JSON and SeasonTournamentFragment. id and endDate
 * are plain strings, and the nested tournament object is handed to NamedTagAdapter2 through an
 * obj() wrapper. All three fields are required when parsing, and toJson writes them back in the
 * same order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import java.io.IOException

object EventFragmentAdapter : Adapter<SeasonTournamentFragment> {

    private val RESPONSE_NAMES = listOf("id", "endDate", "tournament")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonTournamentFragment {
        var id: String? = null
        var endDate: String? = null
        var tournament: SeasonTournamentFragment.Tournament? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens and closes the nested JSON object around NamedTagAdapter2, which
                // itself reads only the fields inside it.
                2 -> tournament = NamedTagAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField does not return normally, so a response lacking any of these keys fails
        // here and the constructor below sees only non-null values; endDate is kept as the raw
        // string the server sent.
        if (id == null) {
            missingField(reader, "id")
        }

        if (endDate == null) {
            missingField(reader, "endDate")
        }

        if (tournament == null) {
            missingField(reader, "tournament")
        }

        return SeasonTournamentFragment(
            id = id,
            endDate = endDate,
            tournament = tournament
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SeasonTournamentFragment,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("tournament")
        NamedTagAdapter2.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
}
