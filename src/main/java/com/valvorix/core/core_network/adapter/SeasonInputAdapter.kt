/*
 * Writes GetTeamLineUpQuery's variables into the JSON object the writer is already in. id is
 * always written, while seasonId and year are written only when the caller set them.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetTeamLineUpQuery

object SeasonInputAdapter {
    fun write(
        writer: JsonWriter,
        value: GetTeamLineUpQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: kotlin.Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        // Optional.Absent skips the key entirely, whereas Optional.Present(null) still writes
        // "seasonId": null. For example, Present("s1") emits the key with that string.
        if (value.seasonId is Optional.Present) {
            writer.name("seasonId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.seasonId)
        }

        if (value.year is Optional.Present) {
            writer.name("year")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.year)
        }
    }
}
