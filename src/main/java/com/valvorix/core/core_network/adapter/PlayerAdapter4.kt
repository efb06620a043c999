/*
 * Reads and writes GetTeamLineUpLoanPlayersQuery.LoanPlayer, a wrapper around one optional nested
 * object, player, whose fields PlayerProfileAdapter2 handles. With no required fields, fromJson
 * never fails on a missing key: an empty object yields a LoanPlayer with player null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

object PlayerAdapter4 : Adapter<GetTeamLineUpLoanPlayersQuery.LoanPlayer> {
    private val RESPONSE_NAMES = listOf("player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpLoanPlayersQuery.LoanPlayer {
        var player: GetTeamLineUpLoanPlayersQuery.Player? = null

        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> player = PlayerProfileAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTeamLineUpLoanPlayersQuery.LoanPlayer(player = player)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpLoanPlayersQuery.LoanPlayer) {
        writer.name("player")
        // This uses the same obj().nullable() chain as fromJson, so a null player is written as
        // JSON null and a present one as a nested object.
        PlayerProfileAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
}
