/*
 * Writes the variables of a GetTagTournamentTransfersQuery into an open JSON object: the id
 * string, then an input object serialized by TransfersTeamFilterInputAdapter through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTournamentTransfersQuery
import com.valvorix.core.core_network.type.adapter.TransfersTeamFilterInputAdapter

object UpdateInputAdapter {
  fun writeInput(writer: JsonWriter, value: GetTagTournamentTransfersQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // obj() makes the filter's fields appear nested under the "input" key rather than in the outer
    // object.
    writer.name("input")
    TransfersTeamFilterInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
