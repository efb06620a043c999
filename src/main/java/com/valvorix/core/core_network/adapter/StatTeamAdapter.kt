/*
 * Reads and writes the Football object of GetTeamLineUpLoanPlayersQuery, whose one optional field,
 * stat_team, is parsed by LoanPlayersDataAdapter. fromJson passes the value it read straight to
 * the constructor without a presence check, and toJson writes the same field name back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

object StatTeamAdapter : Adapter<GetTeamLineUpLoanPlayersQuery.Football> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpLoanPlayersQuery.Football {
        var _statTeam: GetTeamLineUpLoanPlayersQuery.StatTeam? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into null, and an object without stat_team also
                // yields statTeam = null.
                0 -> _statTeam = LoanPlayersDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetTeamLineUpLoanPlayersQuery.Football(
            statTeam = _statTeam
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpLoanPlayersQuery.Football) {
        // The JSON key stat_team differs from the Kotlin property statTeam. This key and the one
        // in RESPONSE_NAMES must stay the same.
        writer.name("stat_team")
        LoanPlayersDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.statTeam)
    }

    private val RESPONSE_NAMES: List<String> = listOf("stat_team")
}
