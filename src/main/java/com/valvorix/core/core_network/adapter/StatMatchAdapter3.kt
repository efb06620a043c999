/*
 * Converts the Football object of the match-short-info query. It holds a single optional
 * "stat_match" object, which TournamentTabsAdapter reads and writes through the obj() and
 * nullable() wrappers.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchShortInfoQuery.Football
import com.valvorix.core.core_network.GetMatchShortInfoQuery.Stat_match

object StatMatchAdapter3 : Adapter<Football> {
    private val RESPONSE_NAMES: List<String> =
        listOf(
            "stat_match"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Football {
        var statMatch: Stat_match? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> statMatch =
                    TournamentTabsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No missingField check is made here. When stat_match is absent or JSON null, Football is
        // built with stat_match set to null.
        return Football(
            stat_match = statMatch
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Football) {
        writer.name("stat_match")
        // A null stat_match is written as an explicit JSON null under the same key.
        TournamentTabsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_match)
    }
}
