/*
 * Converts OnStatReferee to and from a JSON object with a single required string, "name". fromJson
 * scans the keys, then checks that the name was found. toJson writes it back under the same key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagPersonHeaderDataByIdQuery.OnStatReferee

internal object NameWrapperAdapter : Adapter<OnStatReferee> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnStatReferee {
    var name: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // StringAdapter reads the string value here; the check that the field is required happens
        // only after the loop ends.
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // With no "name" key, missingField throws, so an OnStatReferee built here never holds a null
    // name.
    return OnStatReferee(
      name = name ?: missingField(reader, "name")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnStatReferee
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  private val RESPONSE_KEYS = listOf(
    "name",
  )
}
