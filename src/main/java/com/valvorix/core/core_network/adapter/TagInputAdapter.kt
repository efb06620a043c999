/*
 * Writes the variables of ClubMainFeedQuery as an input object, in the order tagId, language,
 * pageSize, pageNumber.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.ClubMainFeedQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SearchInputAdapter

object TagInputAdapter {
  fun write(
    writer: JsonWriter,
    value: ClubMainFeedQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("tagId")
    // tagId is a nested input object, so obj() opens and closes a JSON object around the fields
    // that SearchInputAdapter writes.
    SearchInputAdapter.obj().toJson(writer, customScalarAdapters, value.tagId)
    writer.name("language")
    // Unlike the optional language in the other input writers, this one is written on every call.
    LanguageAdapter.toJson(writer, customScalarAdapters, value.language)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
  }
}
