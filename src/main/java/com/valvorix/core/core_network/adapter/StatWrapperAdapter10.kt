/*
 * Handles the top-level data of GetTransfersWidgetTopTournamentsQuery, whose only field, stat, is
 * a required object that FootballOnlyWrapperAdapter reads and writes inside obj(). fromJson reads
 * keys until selectName reports none left, then throws through missingField if stat never
 * appeared. writeValue emits the stat key followed by its object, inside an object the caller has
 * opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery

public object StatWrapperAdapter10 : Adapter<GetTransfersWidgetTopTournamentsQuery.Data> {
  private val RESPONSE_KEYS: List<String> = listOf("stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTransfersWidgetTopTournamentsQuery.Data {
    var `stat`: GetTransfersWidgetTopTournamentsQuery.Stat? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // Without nullable(), a JSON null value for stat is not accepted as null.
        0 -> `stat` =
            FootballOnlyWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Because missingField always throws, stat is non-null at the constructor; a body lacking the
    // stat key fails here instead of producing empty data.
    if (`stat` == null) {
      missingField(reader, "stat")
    }
    return GetTransfersWidgetTopTournamentsQuery.Data(
        stat = `stat`
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: GetTransfersWidgetTopTournamentsQuery.Data) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: GetTransfersWidgetTopTournamentsQuery.Data
  ) {
    writer.name("stat")
    FootballOnlyWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
  }}
