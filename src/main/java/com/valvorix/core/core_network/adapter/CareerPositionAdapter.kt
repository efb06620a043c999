/*
 * Maps GetPlayersCareerQuery.Stat_player to and from JSON. It has a required fieldPosition,
 * decoded by PositionAdapter, and an optional careersGroup object, decoded by SquadAdapter.
 * fromJson gathers values in whatever order the names arrive and checks the required one
 * afterwards. toJson writes fieldPosition first and careersGroup second, leaving the enclosing
 * object braces to the caller.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayersCareerQuery
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

import java.io.IOException

public object CareerPositionAdapter : Adapter<GetPlayersCareerQuery.Stat_player> {
    private val RESPONSE_NAMES: List<String> = listOf("fieldPosition", "careersGroup")

    @Throws(IOException::class)
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersCareerQuery.Stat_player {
        var fieldPosition: Position? = null
        var careersGroup: GetPlayersCareerQuery.CareersGroup? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> fieldPosition = PositionAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null become null, and obj() lets SquadAdapter read only
                // the fields while the wrapper opens and closes the nested object.
                1 -> careersGroup = SquadAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without fieldPosition makes missingField throw here, after the loop, instead
        // of producing a Stat_player with no position.
        return GetPlayersCareerQuery.Stat_player(
            fieldPosition = fieldPosition ?: missingField(reader, "fieldPosition"),
            careersGroup = careersGroup
        )
    }

    public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPlayersCareerQuery.Stat_player) {
        writer.name("fieldPosition")
        PositionAdapter.toJson(writer, customScalarAdapters, value.fieldPosition)
        writer.name("careersGroup")
        SquadAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.careersGroup)
    }
}
