/*
 * Converts OnTagPersonExtra to and from JSON with one optional nested object, "lastName". Both
 * directions use DefaultValueAdapter20 wrapped by obj() and nullable(), so reading and writing
 * accept the same shapes, including a JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.LastName
import com.valvorix.core.core_network.GetTagTeamHeaderDataByIdQuery.OnTagPersonExtra

internal object LastNameWrapperAdapter : Adapter<OnTagPersonExtra> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnTagPersonExtra {
    var lastName: LastName? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // nullable() turns a JSON null into a null LastName. A missing key also leaves lastName
        // null, which is why no missingField check follows the loop.
        0 -> lastName = DefaultValueAdapter20.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return OnTagPersonExtra(
      lastName = lastName
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnTagPersonExtra
  ) {
    writer.name("lastName")
    // A null lastName is written as an explicit "lastName": null rather than being left out.
    DefaultValueAdapter20.obj().nullable().toJson(writer, customScalarAdapters, value.lastName)
  }

  private val RESPONSE_KEYS = listOf(
    "lastName",
  )
}
