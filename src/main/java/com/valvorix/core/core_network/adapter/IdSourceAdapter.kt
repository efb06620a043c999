/*
 * Writes the variables of GetMatchHeaderQuery as names and values inside an object that the caller
 * opens and closes. id is always written, and source only when it was set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.GetMatchHeaderQuery
import com.valvorix.core.core_network.type.adapter.StatSourceListAdapter

object IdSourceAdapter {
  fun write(
    writer: JsonWriter,
        value: GetMatchHeaderQuery,
        customScalarAdapters: CustomScalarAdapters,
        isList: Boolean
  ) {
  writer.name("id")
  StringAdapter.toJson(writer, customScalarAdapters, value.id)
  // An absent source is left out of the variables
  if (value.source is Optional.Present) {
    writer.name("source")
    // nullable().present() unwraps Optional.Present and accepts a present null. An explicitly null
    // source is sent as JSON null, while an absent one is left out entirely.
    StatSourceListAdapter.nullable().present().toJson(writer, customScalarAdapters, value.source)
  }
  
  }
}
