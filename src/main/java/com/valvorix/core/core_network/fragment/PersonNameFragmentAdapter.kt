/*
 * Converts between a JSON object with three optional name objects and a
 * TagPersonInfoFragment.OnTagPersonExtra, each handled by its own object adapter. No field is
 * checked for presence, so an empty object yields an instance whose three values are all null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** Reads and writes [TagPersonInfoFragment.OnTagPersonExtra]. */
object PersonNameFragmentAdapter : Adapter<
    TagPersonInfoFragment.OnTagPersonExtra
    > {
  private val RESPONSE_NAMES = listOf(
    "firstName",
    "lastName",
    "lastNameAlt"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TagPersonInfoFragment.OnTagPersonExtra {
    var firstName: TagPersonInfoFragment.FirstName? = null
    var lastName: TagPersonInfoFragment.LastName? = null
    var lastNameAlt: TagPersonInfoFragment.LastNameAlt? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into null. A key that is missing altogether leaves the
        // local at its initial null too, so both cases reach the constructor alike.
        0 -> firstName =
            FirstNameAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> lastName =
            DefaultValueAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> lastNameAlt =
            DefaultValueAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return TagPersonInfoFragment.OnTagPersonExtra(firstName, lastName, lastNameAlt)
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TagPersonInfoFragment.OnTagPersonExtra,
  ) {
    // Every key is written even when its value is null. A round trip therefore turns an absent key
    // into an explicit JSON null.
    writer.name("firstName")
    FirstNameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    DefaultValueAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.lastName)
    writer.name("lastNameAlt")
    DefaultValueAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.lastNameAlt)
  }
}
