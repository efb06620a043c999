/*
 * Top-level Data adapter for NewsByIdQuery: the response's single required newsQueries object goes
 * to GetWrapperAdapter2 on both read and write.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.NewsByIdQuery

public object NewsQueriesAdapter3 : Adapter<NewsByIdQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("newsQueries")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NewsByIdQuery.Data {
    var newsQueries: NewsByIdQuery.NewsQueries? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Plain obj() reads the nested object straight from the stream without buffering it.
        0 -> newsQueries = GetWrapperAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without newsQueries, for example {}, makes missingField throw, while unknown keys
    // are skipped by selectName and ignored.
    return NewsByIdQuery.Data(
      newsQueries = newsQueries ?: missingField(reader, "newsQueries")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NewsByIdQuery.Data,
  ) {
    // The key is written before its value, in the same shape that fromJson accepts.
    writer.name("newsQueries")
    GetWrapperAdapter2.obj().toJson(writer, customScalarAdapters, value.newsQueries)
  }
}
