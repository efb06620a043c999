/*
 * Writes the variables of GetTeamSeasonsAndTournamentsQuery as JSON. Only the required id string
 * is emitted, under "id", with no beginObject call, so the writer must already be inside an
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamSeasonsAndTournamentsQuery

object IdInputAdapter4 {
    fun write(
        writer: JsonWriter,
        value: GetTeamSeasonsAndTournamentsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: kotlin.Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
