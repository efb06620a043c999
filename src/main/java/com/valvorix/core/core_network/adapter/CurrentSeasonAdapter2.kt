/*
 * Converts the Stat_tournament selection of GetTournamentTopPlayersStatsQuery to and from JSON.
 * The nested currentSeason object is handed to TeamAdapter5, wrapped by obj() and nullable().
 * fromJson collects the field in a local while it walks the object's names and then builds the
 * model. toJson writes the same single field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery

object CurrentSeasonAdapter2 : Adapter<GetTournamentTopPlayersStatsQuery.Stat_tournament> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTopPlayersStatsQuery.Stat_tournament {

        var __currentSeason: GetTournamentTopPlayersStatsQuery.CurrentSeason? = null

        while (true) {

            // selectName returns the field's position in FIELD_NAMES, so branch 0 must stay in
            // step with the list, and any other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {

                0 -> __currentSeason = TeamAdapter5.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break

            }

        }

        // No missingField check comes before this, so a JSON null or a missing key both give
        // currentSeason = null.
        return GetTournamentTopPlayersStatsQuery.Stat_tournament(

            currentSeason = __currentSeason

        )

    }



    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTopPlayersStatsQuery.Stat_tournament) {

        writer.name("currentSeason")

        TeamAdapter5.obj().nullable().toJson(writer, customScalarAdapters, value.currentSeason)

    }



    private val FIELD_NAMES = listOf("currentSeason") 

}
