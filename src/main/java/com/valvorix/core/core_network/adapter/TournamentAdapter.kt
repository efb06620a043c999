/*
 * Maps the Season object of GetMatchHeaderQuery to and from JSON. Its one required field,
 * tournament, is a nested object handled by TagWrapperAdapter3 through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery
import java.io.IOException

internal object TournamentAdapter : Adapter<GetMatchHeaderQuery.Season> {
    private val responseNames = listOf("tournament")

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchHeaderQuery.Season {
        // Stays null unless the tournament key is matched in the loop.
        var _tournament: GetMatchHeaderQuery.Tournament? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // Index 0 is the only match, and any other selectName result ends the loop.
                0 -> _tournament = TagWrapperAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing tournament makes missingField throw rather than build a Season.
        return GetMatchHeaderQuery.Season(
            tournament = _tournament ?: missingField(reader, "tournament")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.Season,
    ) {
        writer.name("tournament")
        // obj() opens and closes the nested object around what TagWrapperAdapter3 writes.
        TagWrapperAdapter3.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
}
