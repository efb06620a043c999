/*
 * Converts one List entry of GetTagTournamentTransfersQuery between JSON and its model. It covers
 * nine keys: two optional dates, four required values and three optional nested objects delegated
 * to PlayerAdapter6, TeamInfoAdapter and TeamAdapter. fromJson collects the keys into locals in
 * any order and validates the required ones before constructing the entry. toJson writes all nine
 * keys back in list order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery
import com.valvorix.core.core_network.type.TransferType
import com.valvorix.core.core_network.type.adapter.TransferTypeAdapter

internal object TransferAdapter2 : Adapter<GetTagTournamentTransfersQuery.List> {
    /**
     * Each name's position is the index selectName returns and the when branches match, so
     * "transferType" is 3; adding or moving a name means renumbering those branches.
     */
    private val RESPONSE_NAMES = listOf("startDate", "endDate", "occupation", "transferType", "transferValue", "transferCurrency", "player", "team", "teamOut")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagTournamentTransfersQuery.List {
        // All locals start null so that a key absent from the JSON can be detected after the loop.
        var startDate: String? = null
        var endDate: String? = null
        var occupation: String? = null
        var transferType: TransferType? = null
        var transferValue: String? = null
        var transferCurrency: String? = null
        var player: GetTagTournamentTransfersQuery.Player? = null
        var team: GetTagTournamentTransfersQuery.Team? = null
        var teamOut: GetTagTournamentTransfersQuery.TeamOut? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null, whereas the StringAdapter branches
                // below serve keys the model requires.
                0 -> startDate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endDate = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> occupation = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // The enum value is decoded by TransferTypeAdapter without a nullable wrapper,
                // matching the required check after the loop.
                3 -> transferType = TransferTypeAdapter.fromJson(reader, customScalarAdapters)
                4 -> transferValue = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> transferCurrency = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // Each nested object is wrapped in obj to open and close its JSON object and in
                // nullable so that a JSON null yields null without calling the inner adapter.
                6 -> player = Adapters.nullable(Adapters.obj(PlayerAdapter6)).fromJson(reader, customScalarAdapters)
                7 -> team = Adapters.nullable(Adapters.obj(TeamInfoAdapter)).fromJson(reader, customScalarAdapters)
                8 -> teamOut = Adapters.nullable(Adapters.obj(TeamAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The required keys are checked in this order, and the first one missing throws; a
        // response lacking both transferValue and transferCurrency reports transferValue. These
        // checks also smart-cast the four locals to non-null.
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
        return GetTagTournamentTransfersQuery.List(
            startDate,
            endDate,
            occupation,
            transferType,
            transferValue,
            transferCurrency,
            player,
            team,
            teamOut
        )
    }

    /**
     * Null optional fields are still written as JSON nulls, so the output always carries all nine
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagTournamentTransfersQuery.List) {
        writer.name("startDate")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
        writer.name("occupation")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.occupation)
        writer.name("transferType")
        TransferTypeAdapter.toJson(writer, customScalarAdapters, value.transferType)
        writer.name("transferValue")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.transferValue)
        writer.name("transferCurrency")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.transferCurrency)
        writer.name("player")
        Adapters.nullable(Adapters.obj(PlayerAdapter6)).toJson(writer, customScalarAdapters, value.player)
        writer.name("team")
        Adapters.nullable(Adapters.obj(TeamInfoAdapter)).toJson(writer, customScalarAdapters, value.team)
        writer.name("teamOut")
        Adapters.nullable(Adapters.obj(TeamAdapter)).toJson(writer, customScalarAdapters, value.teamOut)
    }
}
