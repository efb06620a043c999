/*
 * Maps the legionnaire object of TeamShortInformationWidgetFragment, whose only field is player,
 * to and from JSON by delegating to SecondIdFragmentAdapter. No field is required, so an object
 * without player still yields a Legionnaire whose player is null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TagPlayerExtraAdapter : Adapter<TeamShortInformationWidgetFragment.Legionnaire> {
    private val RESPONSE_NAMES = listOf("player")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamShortInformationWidgetFragment.Legionnaire {
        var player: TeamShortInformationWidgetFragment.Player1? = null
        while (true) {
            // Only index 0 is handled here, and any other result from selectName stops reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> player = SecondIdFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return TeamShortInformationWidgetFragment.Legionnaire(
            player = player
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamShortInformationWidgetFragment.Legionnaire) {
        writer.name("player")
        // The key is written even when player is null, with a JSON null as its value.
        SecondIdFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
}
