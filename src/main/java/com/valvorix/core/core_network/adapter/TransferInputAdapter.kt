/*
 * Converts one transfer entry, the query type named List, between JSON and the model. fromJson
 * walks the object's fields with selectName against nine names and decodes each with its own
 * adapter. The two dates use nullable strings, occupation, value and currency use plain strings,
 * the transfer type uses TransferTypeAdapter, and player, team and teamOut use wrapped object
 * adapters. Four fields are then required, while the dates and the three nested objects may be
 * absent or null. toJson writes all nine keys in the same order as the name list.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamTransfersQuery.Player
import com.valvorix.core.core_network.GetTagTeamTransfersQuery.Team
import com.valvorix.core.core_network.GetTagTeamTransfersQuery.TeamOut
import com.valvorix.core.core_network.GetTagTeamTransfersQuery.List
import com.valvorix.core.core_network.type.TransferType
import com.valvorix.core.core_network.type.adapter.TransferTypeAdapter

/**
 * Inside this file, List refers to the imported query type and not kotlin.collections.List, so an
 * ordinary list here would need its qualified name.
 */
object TransferInputAdapter : Adapter<List> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List {
        var startDate: String? = null
        var endDate: String? = null
        var occupation: String? = null
        var transferType: TransferType? = null
        var transferValue: String? = null
        var transferCurrency: String? = null
        var player: Player? = null
        var team: Team? = null
        var teamOut: TeamOut? = null

        while (true) {
            // Each branch number is a position in this list, so adding or reordering a name means
            // renumbering the branches to match.
            when (reader.selectName(
                listOf("startDate", "endDate", "occupation", "transferType", "transferValue", "transferCurrency", "player", "team", "teamOut")
            )) {
                0 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> occupation = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> transferType = TransferTypeAdapter.fromJson(reader, customScalarAdapters)
                4 -> transferValue = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> transferCurrency = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the nested JSON object, and nullable() turns a JSON null into a
                // Kotlin null instead of decoding it.
                6 -> player = PlayerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> team = TeamAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                8 -> teamOut = TeamAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The checks run in this order. If occupation is present but transferType and
        // transferValue are missing, the error names transferType. Because missingField does not
        // return normally, the four values are non-null once the checks pass.
        if (occupation == null) {
            missingField(reader, "occupation")
        }

        if (transferType == null) {
            missingField(reader, "transferType")
        }

        if (transferValue == null) {
            missingField(reader, "transferValue")
        }

        if (transferCurrency == null) {
            missingField(reader, "transferCurrency")
        }

        return List(
            startDate = startDate,
            endDate = endDate,
            occupation = occupation,
            transferType = transferType,
            transferValue = transferValue,
            transferCurrency = transferCurrency,
            player = player,
            team = team,
            teamOut = teamOut
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List) {
        // The dates are written even when null, so a round trip keeps explicit null keys instead
        // of dropping them.
        writer.name("startDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)

        writer.name("endDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)

        writer.name("occupation")
        StringAdapter.toJson(writer, customScalarAdapters, value.occupation)

        writer.name("transferType")
        TransferTypeAdapter.toJson(writer, customScalarAdapters, value.transferType)

        writer.name("transferValue")
        StringAdapter.toJson(writer, customScalarAdapters, value.transferValue)

        writer.name("transferCurrency")
        StringAdapter.toJson(writer, customScalarAdapters, value.transferCurrency)

        writer.name("player")
        PlayerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.player)

        writer.name("team")
        TeamAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.team)

        writer.name("teamOut")
        TeamAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.teamOut)
    }
}
