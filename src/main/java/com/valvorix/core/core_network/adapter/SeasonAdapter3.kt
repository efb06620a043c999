/*
 * Reads and writes the MatchSeasonStatMatch object of GetMatchSeasonQuery. Its single required
 * field, season, is passed to IdAdapter through obj(), which enters and leaves that nested JSON
 * object, while this adapter stays inside the object its caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchSeasonQuery

object SeasonAdapter3 : Adapter<GetMatchSeasonQuery.MatchSeasonStatMatch> {

    private val RESPONSE_NAMES = listOf("season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchSeasonQuery.MatchSeasonStatMatch {
        var season: GetMatchSeasonQuery.MatchSeasonSeason? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> season = IdAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An object without season makes missingField throw, so a built MatchSeasonStatMatch never
        // holds a null season.
        return GetMatchSeasonQuery.MatchSeasonStatMatch(
            season = season ?: missingField(reader, "season")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchSeasonQuery.MatchSeasonStatMatch
    ) {
        writer.name("season")
        IdAdapter.obj().toJson(writer, customScalarAdapters, value.season)
    }
}
