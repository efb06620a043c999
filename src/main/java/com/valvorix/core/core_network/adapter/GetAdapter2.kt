/*
 * Converts PostsByIdQuery.PostQueries to and from JSON; its only field, get, is a required nested
 * object handled by TopLevelCommentsAdapter. Both directions wrap that adapter with obj(true), so
 * the nested object is read through a buffered reader, which supports rewinding within it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.PostsByIdQuery

public object GetAdapter2 : Adapter<PostsByIdQuery.PostQueries> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PostsByIdQuery.PostQueries {
    var `get`: PostsByIdQuery.Get? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> `get` =
            TopLevelCommentsAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response with no get key makes missingField throw instead of returning a PostQueries.
    return PostsByIdQuery.PostQueries(
      `get` = `get` ?: missingField(reader, "get")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PostsByIdQuery.PostQueries,
  ) {
    writer.name("get")
    TopLevelCommentsAdapter.obj(true).toJson(writer, customScalarAdapters, value.`get`)
  }

  private val RESPONSE_NAMES: List<String> = listOf("get")
}
