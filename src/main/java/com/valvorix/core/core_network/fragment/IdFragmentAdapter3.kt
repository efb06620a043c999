/*
 * Converts between JSON and TeamIdFragment.OnStatTeam, which carries one required id string;
 * reading and writing both stay inside an object the caller opens.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object IdFragmentAdapter3 : Adapter<TeamIdFragment.OnStatTeam> {
  private val RESPONSE_NAMES: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamIdFragment.OnStatTeam {
    var id: String? = null
    // The loop runs until selectName returns anything other than index 0, so an id that appears
    // twice keeps the later value.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An absent id leaves the variable null, and missingField then ends the read instead of
    // building an object.
    return TeamIdFragment.OnStatTeam(
      id = id ?: missingField(reader, "id")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TeamIdFragment.OnStatTeam,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
