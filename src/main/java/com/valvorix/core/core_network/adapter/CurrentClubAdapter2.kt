/*
 * Reads and writes the Stat_player object of GetCurrentClubSeasonsNameAndTeamIdQuery. Its single
 * field, currentClub, is delegated to HomeTournamentTeamAdapter wrapped by obj() and nullable().
 * There is no missingField check, so an absent key and an explicit JSON null both leave
 * currentClub null rather than failing.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery
import java.io.IOException

internal object CurrentClubAdapter2 : Adapter<GetCurrentClubSeasonsNameAndTeamIdQuery.Stat_player> {
    private val responseNames = listOf("currentClub")

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetCurrentClubSeasonsNameAndTeamIdQuery.Stat_player {
        var _currentClub: GetCurrentClubSeasonsNameAndTeamIdQuery.CurrentClub? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // obj() makes the wrapped adapter consume the nested JSON object. nullable() turns
                // a JSON null into a Kotlin null before that adapter is reached.
                0 -> _currentClub = HomeTournamentTeamAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetCurrentClubSeasonsNameAndTeamIdQuery.Stat_player(
            currentClub = _currentClub
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCurrentClubSeasonsNameAndTeamIdQuery.Stat_player,
    ) {
        writer.name("currentClub")
        // A null currentClub is still written under its name, as a JSON null, so the key always
        // appears in the output.
        HomeTournamentTeamAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentClub)
    }
}
