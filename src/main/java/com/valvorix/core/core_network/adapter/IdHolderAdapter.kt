/*
 * Converts a tournament header participant to and from JSON by its single required id string. The
 * reader must already be positioned inside the participant object, and toJson emits just the name
 * and value without opening or closing an object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTagTournamentHeaderDataByIdQuery

object IdHolderAdapter : Adapter<GetTagTournamentHeaderDataByIdQuery.Participant> {
  private val RESPONSE_NAMES = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTagTournamentHeaderDataByIdQuery.Participant {
    var participantId: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // StringAdapter expects a non-null string, unlike the NullableStringAdapter used for
        // optional fields.
        0 -> participantId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // When id never appeared, missingField throws instead of building a Participant with a null
    // id.
    return GetTagTournamentHeaderDataByIdQuery.Participant(
      id = participantId ?: missingField(reader, "id")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTagTournamentHeaderDataByIdQuery.Participant,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
