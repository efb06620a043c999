/*
 * Maps a Round of the tournament matches tab filters query between JSON and Kotlin. id, name and
 * the list of tours are all required, and each tour goes through NumberedNameAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Round
import com.valvorix.core.core_network.GetTournamentMatchesTabFiltersDataQuery.Tour

object TourAdapter : Adapter<Round> {
  /**
   * Order matters here, because selectName's result indexes this list: id is 0, name is 1 and
   * tours is 2.
   */
  private val RESPONSE_NAMES = listOf("id", "name", "tours")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Round {
    var id: String? = null
    var name: String? = null
    var tours: List<Tour>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // tours has no nullable() wrapper, so the value must be a JSON array; an empty array is
        // accepted and gives an empty list.
        2 -> tours = NumberedNameAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Any of the three fields left unset makes missingField throw, so a round with an id and a
    // name but no tours key fails.
    return Round(
      id = id ?: missingField(reader, "id"),
      name = name ?: missingField(reader, "name"),
      tours = tours ?: missingField(reader, "tours")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Round,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("tours")
    NumberedNameAdapter.obj().list().toJson(writer, customScalarAdapters, value.tours)
  }
}
