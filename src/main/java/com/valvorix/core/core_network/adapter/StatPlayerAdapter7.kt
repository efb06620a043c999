/*
 * Converts the football object of GetPlayerTeaserMatchesQuery. Its single optional stat_player
 * field is parsed and written by CurrentClubAdapter wrapped in obj() and nullable().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerTeaserMatchesQuery

object StatPlayerAdapter7 : Adapter<GetPlayerTeaserMatchesQuery.Football> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayerTeaserMatchesQuery.Football {
        var statPlayer: GetPlayerTeaserMatchesQuery.Stat_player? = null
        // The loop stops at the first selectName result without a branch; statPlayer keeps
        // whatever the last matched key gave it, or null if none matched.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> statPlayer = CurrentClubAdapter.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                else -> break
            }
        }

        // A missing or null stat_player yields a Football with stat_player null instead of an
        // error, and toJson writes that back as JSON null under the same name.
        return GetPlayerTeaserMatchesQuery.Football(
                stat_player = statPlayer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayerTeaserMatchesQuery.Football) {
        writer.name("stat_player")
        CurrentClubAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stat_player)
    }

    private val RESPONSE_NAMES: List<String> = listOf("stat_player")
}
