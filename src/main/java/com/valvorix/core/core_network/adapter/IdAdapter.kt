/*
 * Reads and writes the season object of the match-season query, whose only field is a required
 * string "id".
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchSeasonQuery.MatchSeasonSeason
import java.io.IOException

object IdAdapter : Adapter<MatchSeasonSeason> {
    private val RESPONSE_NAMES: List<String> = listOf("id")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchSeasonSeason {
        var seasonId: kotlin.String? = null
        // If "id" appears more than once in the object, the last value read wins.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> seasonId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing "id" fails through missingField instead of giving a season with a null id: {}
        // fails, while {"id":"s1"} gives MatchSeasonSeason(id = "s1").
        return MatchSeasonSeason(
            id = seasonId ?: missingField(reader, "id")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchSeasonSeason) {
        writer.name(name = "id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
