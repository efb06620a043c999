/*
 * Writes the variables of GetMatchBroadcastQuery as JSON name and value pairs: matchId
 * unconditionally as a string, then the Optional-wrapped source through a chain of adapters.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetMatchBroadcastQuery
import com.valvorix.core.core_network.type.adapter.StatSourceListAdapter

object MatchInputAdapter2 {
  
  fun serializeVariables(
    writer: JsonWriter,
    value: GetMatchBroadcastQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
    // An absent optional variable is left out entirely
    if (value.source is Optional.Present) {
      writer.name("source")
      // present() takes the value out of Optional.Present, and nullable() lets a present null be
      // written as JSON null instead of failing.
      StatSourceListAdapter.nullable().present().toJson(writer, customScalarAdapters, value.source)
    }
  }
}
