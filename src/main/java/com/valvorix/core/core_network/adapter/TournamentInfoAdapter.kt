/*
 * Maps a season of the tournament-seasons query to and from JSON, with three required string
 * fields: id, shortName and endDate. fromJson fills the fields in whatever order it meets them and
 * then checks all three. writeValue emits them through StringAdapter in the fixed order of
 * FIELD_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTournamentSeasonsQuery

object TournamentInfoAdapter : Adapter<GetTournamentSeasonsQuery.Season> {

    /**
     * The index of each name here is the branch number in fromJson, so this list and the when
     * branches must change together.
     */
    private val FIELD_NAMES = listOf("id", "shortName", "endDate")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTournamentSeasonsQuery.Season {
        var id: String? = null
        var shortName: String? = null
        var endDate: String? = null
        // Keys may arrive in any order. For example, {"endDate":"x","id":"1","shortName":"s"}
        // takes branch 2, then 0, then 1. Any other selectName result breaks out of the loop.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> endDate = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in argument order, so if both id and endDate are absent, the failure
        // reports id.
        return GetTournamentSeasonsQuery.Season(
            id = id ?: missingField(reader, "id"),
            shortName = shortName ?: missingField(reader, "shortName"),
            endDate = endDate ?: missingField(reader, "endDate")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentSeasonsQuery.Season
    ) =
        writeValue(writer, customScalarAdapters, value)

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentSeasonsQuery.Season
    ) {
        // Writes only the three pairs; the caller opens and closes the object.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("endDate")
        StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
}
