/*
 * Turns a BlogPostsFeedQuery into its JSON variables inside an object the caller opens. pageNumber
 * and pageSize are written as integers on every call, before the two optional keys.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.BlogPostsFeedQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

/**
 * Writes the paging variables; optional ones only when present.
 */
public object PageVariablesWriter {
  public fun write(
    writer: JsonWriter,
    value: BlogPostsFeedQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)

    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

    if (value.language is Optional.Present) {
      writer.name("language")
      LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.language)
    }

    // blogId follows the same rule as language. Absent omits the key, Present(null) writes blogId
    // as a JSON null, and Present with a string writes that string. When both are absent, only the
    // two paging pairs are written.
    if (value.blogId is Optional.Present) {
      writer.name("blogId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.blogId)
    }
  }
}
