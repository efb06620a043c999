/*
 * Maps a Trophy to and from JSON with one optional tournament object, whose fields TagInfoAdapter
 * handles through obj() and nullable().
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.TrophyFragment.Tournament
import com.valvorix.core.core_network.fragment.TrophyFragment.Trophy

object TournamentWrapperAdapter : Adapter<Trophy> {
    private val RESPONSE_KEYS = listOf("tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Trophy {
        // No missingField check follows, so an absent key and a JSON null both give
        // Trophy(tournament = null).
        var tournament: Tournament? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> tournament =
                    TagInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Trophy(
            tournament = tournament
        )
    }

    /**
     * The tournament key is always written, and it holds an explicit null when there is no value.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Trophy) {
        writer.name("tournament")
        TagInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
}
