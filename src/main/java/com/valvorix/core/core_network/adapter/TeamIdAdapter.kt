/*
 * Writes the id of a GetTagTournamentHeaderDataByIdQuery as a single "id" string entry into an
 * object the caller has already begun on the JsonWriter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object TeamIdAdapter {
  fun writeId(writer: JsonWriter, value: GetTagTournamentHeaderDataByIdQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
