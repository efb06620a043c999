/*
 * Converts a StructuredBodyFragment.OnBodySubtitle to and from JSON: a text, an integer level and
 * a list of nested elements. fromJson collects the three fields by name in whatever order they
 * arrive and then requires all of them. toJson writes them back in a fixed order. In both
 * directions, each element goes through TypenameNodeAdapter2, wrapped as an object adapter inside
 * a list adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object HeadingAdapter : Adapter<StructuredBodyFragment.OnBodySubtitle> {
  private val RESPONSE_NAMES: List<String> = listOf("text", "level", "elements")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StructuredBodyFragment.OnBodySubtitle {
    var text: String? = null
    var level: Int? = null
    var elements: List<ElementHolderFragment.Element1>? = null
    loop@ while (true) {
      // The indexes 0 to 2 follow the order of RESPONSE_NAMES. An unknown name ends the loop, so
      // any of the three fields that come after it stay unread.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> level = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> elements = TypenameNodeAdapter2.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // All three fields are required. For example, an object with text and level but no elements
    // fails at missingField.
    return StructuredBodyFragment.OnBodySubtitle(
      text = text ?: missingField(reader, "text"),
      level = level ?: missingField(reader, "level"),
      elements = elements ?: missingField(reader, "elements")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: StructuredBodyFragment.OnBodySubtitle
  ) {
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("level")
    IntAdapter.toJson(writer, customScalarAdapters, value.level)
    writer.name("elements")
    // This uses the same adapter chain as fromJson, so a list written here reads back in the same
    // shape.
    TypenameNodeAdapter2.obj(true).list()
    .toJson(writer, customScalarAdapters, value.elements)
  }
}
