/*
 * Writes a PageExtraInput into GraphQL request JSON and refuses to read one back. toJson goes
 * through the six properties in a fixed order and emits a field only when that property is
 * Optional.Present, so Absent properties leave no key at all, while Present(null) is written as an
 * explicit null through nullable(). Each present value goes to its own field adapter wrapped in
 * obj(), which opens and closes that nested object. The writer must already be inside an open JSON
 * object, because only name/value pairs are written here.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.type.PageExtraInput

public object ExtraInputsAdapter : Adapter<PageExtraInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PageExtraInput {
    // Any read attempt throws, because this adapter only serializes request input.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageExtraInput,
  ) {
    // The name must be written just before its value; present() unwraps the Optional for the
    // wrapped adapter.
    if (value.blogpostExtraInput is Optional.Present) {
      writer.name("blogpostExtraInput")
      IdInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.blogpostExtraInput)
    }
    if (value.newsExtraInput is Optional.Present) {
      writer.name("newsExtraInput")
      NewsExtraInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.newsExtraInput)
    }
    if (value.matchCenterExtraInput is Optional.Present) {
      writer.name("matchCenterExtraInput")
      EmptyInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.matchCenterExtraInput)
    }
    if (value.matchExtraInput is Optional.Present) {
      writer.name("matchExtraInput")
      IdInputAdapter3.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.matchExtraInput)
    }
    if (value.tagExtraInput is Optional.Present) {
      writer.name("tagExtraInput")
      TagInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.tagExtraInput)
    }
    if (value.profileExtraInput is Optional.Present) {
      writer.name("profileExtraInput")
      IdInputAdapter2.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.profileExtraInput)
    }
  }
}
