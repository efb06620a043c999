/*
 * Converts a career entry between GraphQL JSON and Career, whose single field is an optional
 * nested player object handled by CurrentNationalSecondAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.TeamShortInformationWidgetFragment.Career
import com.valvorix.core.core_network.fragment.TeamShortInformationWidgetFragment.Player

object PlayerDataAdapter : Adapter<Career> {

    private val RESPONSE_NAMES = listOf("player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Career {
        var player: Player? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null pass through as null instead of calling the object
                // adapter on it.
                0 -> player = CurrentNationalSecondAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check here. An absent "player" key and an explicit null both
        // yield a Career with a null player, and toJson then writes "player": null.
        return Career(
            player = player,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Career) {
        writer.name("player")
        CurrentNationalSecondAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
}
