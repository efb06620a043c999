/*
 * Writes the "input" variable of MultipleTagNewsFeedQuery into a JSON writer that is already
 * inside the variables object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.MultipleTagNewsFeedQuery
import com.valvorix.core.core_network.type.adapter.ContentFilterInputAdapter

public object InputAdapter2 {
  public fun writeInput(writer: JsonWriter, `value`: MultipleTagNewsFeedQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The ContentFilterInputAdapter object adapter serializes the whole input object under that
    // name.
    ContentFilterInputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)

  }
}
