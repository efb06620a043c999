/*
 * Reads and writes PlayerKeyStatisticFragment.Team as a JSON object with one required string
 * field, type. fromJson scans names until selectName returns anything other than 0 and then builds
 * the Team, and toJson writes the field under the same name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

public object TypeFragmentAdapter : Adapter<PlayerKeyStatisticFragment.Team> {
  private val RESPONSE_NAMES: List<String> = listOf(
    "type"
  )

  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PlayerKeyStatisticFragment.Team {
    var _type: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _type = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent type leaves _type null and goes to missingField, so a Team is never built without
    // it.
    return PlayerKeyStatisticFragment.Team(
      type = _type ?: missingField(reader, "type")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerKeyStatisticFragment.Team,
  ) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
