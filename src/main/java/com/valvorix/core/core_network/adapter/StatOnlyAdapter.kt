/*
 * Maps GetTeamLineUpQuery.Data, a JSON object whose required stat field is a nested object that
 * FootballAdapter7 parses and writes through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamLineUpQuery

object StatOnlyAdapter : Adapter<GetTeamLineUpQuery.Data> {
  private val RESPONSE_NAMES = listOf("stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Data {
    var stat: GetTeamLineUpQuery.Stat? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The loop ends on the first selectName result other than 0, and that is how the end of
        // the object is detected.
        0 -> stat = FootballAdapter7.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing stat makes missingField abort, because this field has no fallback value.
    return GetTeamLineUpQuery.Data(
      stat = stat ?: missingField(reader, "stat")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamLineUpQuery.Data
  ) {
    writer.name("stat")
    FootballAdapter7.obj().toJson(writer, customScalarAdapters, value.stat)
  }
}
