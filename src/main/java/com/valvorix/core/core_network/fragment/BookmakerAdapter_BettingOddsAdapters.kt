/*
 * Reads and writes the bookmaker object of MatchBettingOddsFragment, which has two required string
 * fields, id and name. fromJson accepts them in any order and fails via missingField when either
 * is absent. toJson writes id and then name into an object the caller has opened.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object BookmakerAdapter_BettingOddsAdapters : Adapter<MatchBettingOddsFragment.Bookmaker> {
    /**
     * Index 0 of this list maps to id and index 1 maps to name in fromJson, so the order matters.
     */
    private val RESPONSE_NAMES = listOf("id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchBettingOddsFragment.Bookmaker {
        var id: String? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, a payload holding only id ends in missingField for "name".
        return MatchBettingOddsFragment.Bookmaker(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchBettingOddsFragment.Bookmaker) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
