/*
 * Reads and writes the OnTagPersonExtra part of a person as a JSON object with birth and death
 * dates, a first name and a last name, all optional. The two dates go through NullableAnyAdapter,
 * so they stay whatever untyped value the JSON held, while the names are nested objects read by
 * DefaultValueOptionAdapter and PollDefaultValueAdapter. toJson writes the four fields in the same
 * order fromJson lists them.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PersonDetailsAdapter : Adapter<TagPersonFullInfoFragment.OnTagPersonExtra> {
  private val RESPONSE_NAMES: List<String> = listOf("dateBirth", "dateDeath", "firstName",
      "lastName")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TagPersonFullInfoFragment.OnTagPersonExtra {
    var dateBirth: Any? = null
    var dateDeath: Any? = null
    var firstName: PersonNameFragment.FirstName? = null
    var lastName: TagPersonFullInfoFragment.LastName? = null
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // The date is kept as the raw value NullableAnyAdapter returns, with no parsing into a
        // date type.
        0 -> dateBirth = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        1 -> dateDeath = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        // obj wraps the name adapter so it reads a whole nested object, and nullable turns a JSON
        // null into a null name.
        2 -> firstName = DefaultValueOptionAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        3 -> lastName = PollDefaultValueAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    return TagPersonFullInfoFragment.OnTagPersonExtra(
      dateBirth = dateBirth,
      dateDeath = dateDeath,
      firstName = firstName,
      lastName = lastName
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagPersonFullInfoFragment.OnTagPersonExtra
  ) {
    writer.name("dateBirth")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateBirth)

    writer.name("dateDeath")
    NullableAnyAdapter.toJson(writer, customScalarAdapters, value.dateDeath)

    writer.name("firstName")
    DefaultValueOptionAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.firstName)

    writer.name("lastName")
    PollDefaultValueAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.lastName)
  }
}
