/*
 * Converts a teammates-query player stat between JSON and Kotlin. Its single field, currentClub,
 * is optional and is read and written through HomeTournamentFieldAdapter as a nullable nested
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery

internal object CurrentClubAdapter3 : Adapter<GetTeammatesQuery.Stat_player> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.Stat_player {
        var _currentClub: GetTeammatesQuery.CurrentClub? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null and an absent key both leave currentClub null, because nothing in
                // this adapter requires the field.
                0 -> _currentClub = HomeTournamentFieldAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTeammatesQuery.Stat_player(
        currentClub = _currentClub
        )
    }

    /**
     * The currentClub key is always written, and a null club is emitted as JSON null rather than
     * being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.Stat_player) {
        writer.name("currentClub")
        HomeTournamentFieldAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentClub)
    }

    private val RESPONSE_NAMES = listOf(
    "currentClub"
    )
}
