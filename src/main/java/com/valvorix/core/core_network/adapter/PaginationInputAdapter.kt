/*
 * Writes the variables of PostsDraftsByUserIdQuery as an input object: pageNumber and pageSize
 * every time, then language only when it holds an Optional.Present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.PostsDraftsByUserIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object PaginationInputAdapter {
  fun write(
    writer: JsonWriter,
    value: PostsDraftsByUserIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    // language is only sent when it was set
    if(value.language is Optional.Present) {
      writer.name("language")
      // present() unwraps the Optional and nullable() lets a Present(null) go out as JSON null,
      // while an Absent value leaves the language key out entirely.
      LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }
  }
}
