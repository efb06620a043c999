/*
 * Maps the Season object of GetPlayerStatisticsBySeasonIdQuery to and from JSON. Its single
 * required field, tournament, is a nested object handled by TagWrapperAdapter2 through obj().
 * fromJson stores tournament each time selectName returns 0, stops on any other result and
 * requires the value before building Season. toJson writes the field and hands it to the same
 * adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerStatisticsBySeasonIdQuery

object TournamentAdapter3 : Adapter<GetPlayerStatisticsBySeasonIdQuery.Season> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerStatisticsBySeasonIdQuery.Season {
        var _tournament: GetPlayerStatisticsBySeasonIdQuery.Tournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _tournament = TagWrapperAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val tournament = _tournament
        // After this check, Kotlin treats tournament as non-null, because missingField throws
        // instead of returning.
        if (tournament == null) {
            missingField(reader, "tournament")
        }

        return GetPlayerStatisticsBySeasonIdQuery.Season(
            tournament = tournament
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerStatisticsBySeasonIdQuery.Season) {
        writer.name("tournament")
        TagWrapperAdapter2.obj().toJson(writer, customScalarAdapters, value.tournament)
    }

    private val RESPONSE_NAMES: List<String> = listOf("tournament")
}
