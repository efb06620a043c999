/*
 * Converts GetCurrentClubSeasonsNameAndTeamIdQuery.HomeTournamentTeamSeasonRaw, which carries only
 * a required string name, to and from JSON through StringAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery

object NameDataAdapter : Adapter<GetCurrentClubSeasonsNameAndTeamIdQuery.HomeTournamentTeamSeasonRaw> {

    /**
     * The list holds one entry, so selectName yields 0 for name, and any other result ends the
     * loop in fromJson.
     */
    private val responseNames = listOf("name")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetCurrentClubSeasonsNameAndTeamIdQuery.HomeTournamentTeamSeasonRaw {
        var _name: String? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // StringAdapter expects a JSON string and has no nullable() wrapper here, so a
                // JSON null is not accepted as a name.
                0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // missingField turns an absent name into a parse failure.
        return GetCurrentClubSeasonsNameAndTeamIdQuery.HomeTournamentTeamSeasonRaw(
            name = _name ?: missingField(reader, "name")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCurrentClubSeasonsNameAndTeamIdQuery.HomeTournamentTeamSeasonRaw
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
