/*
 * Converts between a JSON object holding a single string "id" and
 * SeasonPlayerRankingStatFragment.Tournament, in both directions. fromJson fills the one field
 * from the reader, and toJson writes it back under the same key.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object IdFragmentAdapter8 : Adapter<SeasonPlayerRankingStatFragment.Tournament> {

    private val NAMES: List<String> = listOf<String>("id")

    @Throws(exceptionClasses = [java.io.IOException::class])
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonPlayerRankingStatFragment.Tournament {
        var id: String? = null
        while (true) {
            // selectName gives the position of the key in NAMES, so 0 means "id", and any other
            // result ends the loop. For {"id":"42"}, fromJson returns Tournament(id = "42").
            when (reader.selectName(NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SeasonPlayerRankingStatFragment.Tournament(
                id = id ?: missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonPlayerRankingStatFragment.Tournament) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
