/*
 * Writes the variables of CurrentUserDiscussionsQuery as names and values inside an object that
 * the caller opens and closes. cursor is written only when it was set, and childrensCount is
 * always written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.CurrentUserDiscussionsQuery

object CursorChildrenAdapter {
  fun write(
    writer: JsonWriter,
        value: CurrentUserDiscussionsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
  ) {
  
  // An absent cursor is left out of the variables
  if (value.cursor is Optional.Present) {
    writer.name("cursor")
    // present() unwraps the Optional.Present, and NullableStringAdapter lets a present null go out
    // as JSON null. An explicitly null cursor therefore differs from an absent one.
    NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.cursor)
  }
  // childrensCount is not optional, so this pair is written on every call.
  writer.name("childrensCount")
  IntAdapter.toJson(writer, customScalarAdapters,
      value.childrensCount)
  
  }
}
