/*
 * Converts GetTournamentParticipantsQuery.TournamentData to and from JSON; its single field, stat,
 * is a required nested object that FootballOnlyAdapter decodes and encodes inside obj(). Decoding
 * collects the key in a loop and then demands that it was present. Encoding writes the name first
 * and the value second, which JsonWriter requires, inside an object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentParticipantsQuery

public object StatSummaryAdapter2 : Adapter<GetTournamentParticipantsQuery.TournamentData> {
  private val RESPONSE_KEYS: List<String> = listOf("stat")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTournamentParticipantsQuery.TournamentData {
    var `stat`: GetTournamentParticipantsQuery.TournamentStat? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // When stat appears more than once, each later value replaces the earlier one.
        0 -> `stat` =
            FootballOnlyAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // missingField never returns normally, so reaching the return means stat is set; for example,
    // a response holding only unrelated keys fails here.
    if (`stat` == null) {
      missingField(reader, "stat")
    }
    return GetTournamentParticipantsQuery.TournamentData(
        stat = `stat`
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: GetTournamentParticipantsQuery.TournamentData) {
    writeValue(writer, customScalarAdapters, value)
  }

  public fun writeValue(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: GetTournamentParticipantsQuery.TournamentData
  ) {
    writer.name("stat")
    FootballOnlyAdapter.obj().toJson(writer, customScalarAdapters, value.stat)
  }}
