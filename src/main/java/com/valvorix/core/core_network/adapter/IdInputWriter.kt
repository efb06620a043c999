/*
 * Serializes the variables of GetTournamentSeasonsQuery as a single "id" string entry; the caller
 * must already have opened the surrounding JSON object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentSeasonsQuery

object IdInputWriter {
    fun write(writer: JsonWriter, value: GetTournamentSeasonsQuery, customScalarAdapters: CustomScalarAdapters, isLenient: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
