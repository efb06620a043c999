/*
 * Maps the CurrentClub of GetCurrentClubSeasonsNameAndTeamIdQuery to and from a JSON object. The
 * object has a required string id and an optional nested homeTournamentTeamSeasonRaw object that
 * NameDataAdapter handles. fromJson collects both fields in any key order and builds CurrentClub
 * once the object is exhausted. toJson writes them back in list order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery.CurrentClub
import com.valvorix.core.core_network.GetCurrentClubSeasonsNameAndTeamIdQuery.HomeTournamentTeamSeasonRaw

object HomeTournamentTeamAdapter : Adapter<CurrentClub> {
    /**
     * The position of each name here is the index the when branches in fromJson match, so
     * reordering this list means renumbering those branches.
     */
    private val fieldNames = listOf("id", "homeTournamentTeamSeasonRaw")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): CurrentClub {
        var _id: String? = null
        var _homeTournamentTeamSeasonRaw: HomeTournamentTeamSeasonRaw? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _homeTournamentTeamSeasonRaw =
                    NameDataAdapter.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters,
                    )
                else -> break
            }
        }
        // Example: {"homeTournamentTeamSeasonRaw": null, "id": "7"} gives CurrentClub(id = "7",
        // homeTournamentTeamSeasonRaw = null). Without id, missingField throws.
        return CurrentClub(
            id = _id ?: missingField(reader, "id"),
            homeTournamentTeamSeasonRaw = _homeTournamentTeamSeasonRaw,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CurrentClub,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("homeTournamentTeamSeasonRaw")
        NameDataAdapter.obj()
            .nullable().toJson(
                writer,
                customScalarAdapters,
                value.homeTournamentTeamSeasonRaw,
            )
    }
}
