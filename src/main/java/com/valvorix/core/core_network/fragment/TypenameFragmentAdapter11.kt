/*
 * Reads and writes a wrapper object that carries __typename alongside the fields of a person
 * fragment. fromJson reads the type name first, then rewinds and lets PersonFragmentAdapter3 parse
 * the whole object again into statPlayerFragment. toJson writes both parts into one flat object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object TypenameFragmentAdapter11 : Adapter<WrapperFragment.Wrapped> {
  private val typenameKeys: List<String> = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WrapperFragment.Wrapped {
    var typename: String? = null
    while (true) {
      when (reader.selectName(typenameKeys)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The spread fragment reads the same object again from its start
    reader.rewind()
    // The inner adapter sees every key, __typename included. The __typename check runs only after
    // this read, so a missing name is reported once the fragment is parsed.
    val innerFragment = PersonFragmentAdapter3.fromJson(reader, customScalarAdapters)
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return WrapperFragment.Wrapped(
      __typename = typename,
      statPlayerFragment = innerFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WrapperFragment.Wrapped,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No name is written before the inner fields, so they sit beside __typename in the same object
    // rather than nested.
    PersonFragmentAdapter3.toJson(writer, customScalarAdapters, value.statPlayerFragment)
  }
}
