/*
 * Converts GetMatchHomeTabDataQuery.Season, which carries one required tournament object decoded
 * and encoded by NameAdapter3 through obj(). fromJson sets tournament when selectName returns 0,
 * leaves the loop on any other index, and then fails through missingField if tournament was never
 * set. toJson writes the tournament key and the nested object into an object the caller has
 * opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery

import java.io.IOException

public object TournamentAdapter2 : Adapter<GetMatchHomeTabDataQuery.Season> {
    private val RESPONSE_NAMES: List<String> = listOf("tournament")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.Season {
        var tournament: GetMatchHomeTabDataQuery.Tournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() lets NameAdapter3 read only the fields, while the wrapper handles the
                // nested braces.
                0 -> tournament = NameAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetMatchHomeTabDataQuery.Season(
            tournament = tournament ?: missingField(reader, "tournament")
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetMatchHomeTabDataQuery.Season) {
        writer.name("tournament")
        NameAdapter3.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
}
