/*
 * Converts the object under a GetTeamSeasonsAndTournamentsQuery stat into its Stat class and back.
 * That object holds a single required "football" object, which StatTeamSelectionAdapter reads and
 * writes. Parsing walks the keys of the already-opened object and hands the football value to the
 * nested adapter; writing emits the same key in the same form.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamSeasonsAndTournamentsQuery
import com.valvorix.core.core_network.GetMatchesBySeasonsIdPagedQuery

object FootballAdapter11 : Adapter<GetTeamSeasonsAndTournamentsQuery.Stat> {
    private val RESPONSE_NAMES = listOf(
        "football",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamSeasonsAndTournamentsQuery.Stat {
        var football: GetTeamSeasonsAndTournamentsQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> football = StatTeamSelectionAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // football is non-nullable here, so an object lacking the key makes missingField throw
        // instead of building a Stat with a null child.
        return GetTeamSeasonsAndTournamentsQuery.Stat(
            football = football ?: missingField(reader, "football")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamSeasonsAndTournamentsQuery.Stat) {
        writer.name("football")
        StatTeamSelectionAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
