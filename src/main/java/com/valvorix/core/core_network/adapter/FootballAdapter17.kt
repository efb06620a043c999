/*
 * Maps GetTeamMatchesBySeasonsIdQuery.Stat to and from JSON; its one field, football, is a
 * required object whose contents StatSeasonAdapter3 handles through the obj() wrapper. fromJson
 * collects the field in a key loop and then rejects the object if the field never arrived;
 * writeValue writes the name and delegates the value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamMatchesBySeasonsIdQuery

public object FootballAdapter17 : Adapter<GetTeamMatchesBySeasonsIdQuery.Stat> {
  private val RESPONSE_KEYS: List<String> = listOf("football")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamMatchesBySeasonsIdQuery.Stat {
    var football: GetTeamMatchesBySeasonsIdQuery.Football? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // This adapter is not wrapped in nullable(), so a JSON null is not accepted as a null
        // value here.
        0 -> football =
            StatSeasonAdapter3.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField throws, so after this check football is smart-cast to non-null for the
    // constructor call.
    if (football == null) {
      missingField(reader, "football")
    }
    return GetTeamMatchesBySeasonsIdQuery.Stat(
        football = football
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: GetTeamMatchesBySeasonsIdQuery.Stat) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    value: GetTeamMatchesBySeasonsIdQuery.Stat
  ) {
    writer.name("football")
    StatSeasonAdapter3.obj().toJson(writer, customScalarAdapters, value.football)
  }}
