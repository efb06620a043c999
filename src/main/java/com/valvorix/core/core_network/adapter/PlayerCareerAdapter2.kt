/*
 * Reads and writes the Stat_player object of GetPlayerSeasonsForStatQuery, which holds two
 * optional objects, currentClub and currentNational, and a required list of seasons. fromJson
 * fills one local per key as selectName reports that key's index in RESPONSE_NAMES, so the keys
 * may arrive in any order. It builds Stat_player once no further name matches. toJson writes the
 * three keys in a fixed order, each through the same wrapped adapter that reads it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.CurrentClub
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.CurrentNational
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.Season
import com.valvorix.core.core_network.GetPlayerSeasonsForStatQuery.Stat_player
import com.valvorix.core.core_network.CommentListQuery

object PlayerCareerAdapter2 : Adapter<Stat_player> {
    private val RESPONSE_NAMES = listOf<String>(
        "currentClub",
        "currentNational",
        "seasons"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat_player {
        var currentClub: CurrentClub? = null
        var currentNational: CurrentNational? = null
        var seasons: List<Season>? = null
        while (true) {
            // The indices follow RESPONSE_NAMES: 0 is currentClub, 1 is currentNational and 2 is
            // seasons, so a new name needs a branch at its own position.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> currentClub = MatchTypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> currentNational = TypenameFragmentAdapter32.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // Unlike currentClub and currentNational, the seasons list has no nullable()
                // wrapper, and each element is read through SeasonDetailsAdapter.obj().
                2 -> seasons = SeasonDetailsAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so a Stat_player always has a non-null seasons list, possibly empty.
        if (seasons == null) {
            missingField(reader, "seasons")
        }

        return Stat_player(
            currentClub = currentClub,
            currentNational = currentNational,
            seasons = seasons
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Stat_player,
    ) {
        // A null club or national value is written as JSON null rather than left out, so all three
        // keys always appear.
        writer.name("currentClub")
        MatchTypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentClub)

        writer.name("currentNational")
        TypenameFragmentAdapter32.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentNational)

        writer.name("seasons")
        SeasonDetailsAdapter.obj().list().toJson(writer, customScalarAdapters, value.seasons)
    }
}
