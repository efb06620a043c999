/*
 * Converts RefereeStatFragment.OnTagPersonExtra to and from JSON. Its one required field,
 * citizenship, is a list, and PictureFragmentAdapter2, wrapped by obj() and list(), reads and
 * writes each element.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object CitizenshipFragmentAdapter : Adapter<RefereeStatFragment.OnTagPersonExtra> {
  private val RESPONSE_NAMES: List<String> = listOf("citizenship")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefereeStatFragment.OnTagPersonExtra {
    var citizenship: List<RefereeStatFragment.Citizenship>? = null
    // A selectName result of 0 stores the list and any other result ends the loop. If the key is
    // repeated, the later value overwrites the earlier one.
    loop@while (true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> citizenship = PictureFragmentAdapter2.obj().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // missingField throws, so a response without citizenship fails here instead of yielding an
    // object with a null list.
    return RefereeStatFragment.OnTagPersonExtra(
      citizenship = citizenship ?: missingField(reader, "citizenship")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefereeStatFragment.OnTagPersonExtra
  ) {
    writer.name("citizenship")
    PictureFragmentAdapter2.obj().list().toJson(writer,
        customScalarAdapters, value.citizenship)
  }
}
