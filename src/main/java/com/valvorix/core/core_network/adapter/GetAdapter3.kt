/*
 * Converts the BroadcastQueries level of GetMatchBroadcastQuery. Its one nullable field, get, goes
 * to TypenameFragmentAdapter39 through a buffered obj(true) wrapper, so the nested object can be
 * read more than once by that adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchBroadcastQuery

object GetAdapter3 : Adapter<GetMatchBroadcastQuery.BroadcastQueries> {
  private val RESPONSE_NAMES = listOf("get")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.BroadcastQueries {
    var _get: GetMatchBroadcastQuery.Get? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the whole nested object before parsing it. This lets the inner adapter
        // rewind over it. A JSON null is turned into null by nullable() before the buffering
        // applies.
        0 -> _get =
            TypenameFragmentAdapter39.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent get key leaves the field null rather than failing.
    return GetMatchBroadcastQuery.BroadcastQueries(
      get = _get
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetMatchBroadcastQuery.BroadcastQueries
  ) {
    writer.name("get")
    TypenameFragmentAdapter39.obj(true).nullable().toJson(writer, customScalarAdapters, value.get)
  }
}
