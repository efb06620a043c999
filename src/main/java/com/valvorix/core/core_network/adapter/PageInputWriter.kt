/*
 * Turns a FootballNewsFeedQuery into its JSON variables, writing the pairs into an object that the
 * caller opens and closes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.FootballNewsFeedQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

/**
 * Writes the paging variables; the language only when present.
 */
public object PageInputWriter {
  public fun write(
    writer: JsonWriter,
    value: FootballNewsFeedQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)

    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

    // An absent language leaves the key out, giving {"pageNumber":1,"pageSize":20}.
    // Optional.Present(null) adds "language":null, because nullable() allows the wrapped value to
    // be null, and LanguageAdapter is used only for a non-null value.
    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.language)
    }
  }
}
