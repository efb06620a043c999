/*
 * Converts GetPlayerInjuriesQuery's Football object, whose single optional stat_player field is a
 * nested object handled by InjuriesAdapter, between JSON and the model. fromJson scans the open
 * object's fields and builds Football once no listed field remains. toJson writes the one field
 * into an object the caller has opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerInjuriesQuery.Football
import com.valvorix.core.core_network.GetPlayerInjuriesQuery.Stat_player
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

object StatPlayerAdapter4 : Adapter<Football> {
    private val RESPONSE_NAMES = listOf("stat_player")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Football {
        var _stat_player: Stat_player? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null gives a null stat_player through nullable(), and a later duplicate
                // key overwrites any earlier value.
                0 -> _stat_player = InjuriesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no missingField check, so an absent key also leaves stat_player null.
        return Football(
            stat_player = _stat_player,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Football) {
        writer.name("stat_player")
        InjuriesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_player)
    }
}
