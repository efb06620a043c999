/*
 * Builds GetTeammatesQuery.LineupEntry from one JSON object read twice: first for __typename,
 * then, after a rewind, by LineupPlayerAdapter for the fragment's fields. toJson mirrors this by
 * writing __typename and the fragment's fields into one shared object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeammatesQuery
import com.valvorix.core.core_network.fragment.LineupPlayerAdapter

public object TypenameFragmentAdapter15 : Adapter<GetTeammatesQuery.LineupEntry> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeammatesQuery.LineupEntry {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again for the fragment's fields
    reader.rewind()
    // rewind() needs a reader that can replay the object. The fragment is parsed before the
    // __typename check, so a failure in LineupPlayerAdapter surfaces first.
    val teammatesDataFragment =
        LineupPlayerAdapter.fromJson(reader, customScalarAdapters)

    // A missing __typename throws through missingField only after both reads are done.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return GetTeammatesQuery.LineupEntry(
      typename = typename,
      teammatesDataFragment = teammatesDataFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeammatesQuery.LineupEntry,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    // The fragment's fields get no key of their own and are written flat beside __typename.
    LineupPlayerAdapter.toJson(
      writer,
      customScalarAdapters,
      value.teammatesDataFragment)
  }

  private val RESPONSE_KEYS: List<String> = listOf("__typename")
}
