/*
 * Writes the id of GeTournamentTransferWindowsQuery as its only variable: one string name/value
 * pair placed into a JSON object the caller opened beforehand.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery

object IdOnlyInputAdapter {
    fun write(
        writer: JsonWriter,
        value: GeTournamentTransferWindowsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
