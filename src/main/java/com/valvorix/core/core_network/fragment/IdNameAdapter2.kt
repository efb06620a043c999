/*
 * Maps a founder object between JSON and BlogShortInfoFragment.Founder, reading and writing its
 * two required string fields, id and name, through StringAdapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object IdNameAdapter2 : Adapter<BlogShortInfoFragment.Founder> {
  private val RESPONSE_NAMES: List<String> = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlogShortInfoFragment.Founder {
    var id: String? = null
    var name: String? = null

    while(true) {
      // selectName gives 0 for id and 1 for name and passes over other keys; any other result ends
      // the loop because the object holds no more matching keys.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both keys are required: if either never appeared, missingField throws instead of building a
    // Founder.
    return BlogShortInfoFragment.Founder(
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BlogShortInfoFragment.Founder,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

  }
}
