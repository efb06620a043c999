/*
 * Reads and writes the one required "elements" array of a StructuredBodyFragment Item. fromJson
 * fills a list through TypenameWithFragmentAdapter and fails through missingField if the key never
 * came, and toJson writes the same key and list. Neither method opens or closes the JSON object,
 * so both run inside an object the caller has already begun.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.fragment.StructuredBodyFragment.Item
import com.valvorix.core.core_network.fragment.StructuredBodyFragment.Element2 as Item0
import java.io.IOException

object ElementsAdapter : Adapter<Item> {
  /**
   * A name's position in this list is the index selectName returns, so it must stay in step with
   * the when branches below.
   */
  private val RESPONSE_NAMES: List<String> = listOf("elements")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Item {
    var _elements: List<Item0>? = null
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers each array element before TypenameWithFragmentAdapter reads it. If the
        // key repeats, the later list overwrites the earlier one.
        0 -> _elements = TypenameWithFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return Item(
      elements = _elements ?: missingField(reader, "elements")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Item,
  ) {
    writer.name("elements")
    TypenameWithFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.elements)
  }
}
