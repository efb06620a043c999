/*
 * Writes the query's id variable as a single string field.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTeamMatchesTabFiltersDataQuery

object IdInputAdapter {
  fun writeId(
    writer: JsonWriter,
    value: GetTeamMatchesTabFiltersDataQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // Emits only a name and its value, so the writer must already be inside an open JSON object.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
