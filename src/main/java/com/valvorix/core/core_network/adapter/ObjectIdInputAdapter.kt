/*
 * Writes the only variable of GetTournamentMatchesTabFiltersDataQuery, its id, as a string field
 * named id into a JSON object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery

internal object ObjectIdInputAdapter {
    fun write(
        writer: JsonWriter,
        value_: GetTournamentMatchesTabFiltersDataQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value_.id)
    }
}
