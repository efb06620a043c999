/*
 * Converts a season record between JSON and PlayerCareerPeriodFragment.StatSeason. It reads the id
 * and tournament keys in any order and fails through missingField if either is absent. Tournament
 * data goes through TagFragmentAdapter wrapped with obj(), and toJson writes the same two keys
 * back.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import java.io.IOException

object IdTournamentAdapter : Adapter<PlayerCareerPeriodFragment.StatSeason> {

    /**
     * selectName returns an index into this list, so 0 maps to id and 1 to tournament; reordering
     * the list changes which branch runs.
     */
    private val RESPONSE_NAMES = listOf("id", "tournament")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCareerPeriodFragment.StatSeason {
        var id: String? = null
        var tournament: TournamentInfoFragment.Tournament1? = null
        // A repeated key overwrites the earlier value, and the loop ends on any result other than
        // 0 or 1.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> tournament = TagFragmentAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return PlayerCareerPeriodFragment.StatSeason(
            id = id ?: missingField(reader, "id"),
            tournament = tournament
                ?: missingField(reader, "tournament")
        )
    }

    /**
     * Writes only name/value pairs, so the caller must already have opened the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCareerPeriodFragment.StatSeason) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("tournament")
        TagFragmentAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
}
