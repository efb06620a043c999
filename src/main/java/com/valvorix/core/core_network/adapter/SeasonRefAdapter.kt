/*
 * Writes the variables of GetTeamLineUpLoanPlayersQuery as JSON fields: the required "id" every
 * time, and "seasonId" only when the caller supplied it. The object has only a write side and no
 * matching reader.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

object SeasonRefAdapter {

    fun write(writer: JsonWriter, value: GetTeamLineUpLoanPlayersQuery, customScalarAdapters: CustomScalarAdapters, `void`: Boolean) {

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // The value is copied to a local so the smart cast to Optional.Present applies. An
        // Optional.Absent seasonId leaves the key out entirely, while a present null is written as
        // JSON null through NullableStringAdapter.
        val seasonId = value.seasonId
        if (seasonId is Optional.Present) {
            writer.name("seasonId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, seasonId)
        }
    }
}
