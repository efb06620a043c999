/*
 * Converts GetPlayerInjuriesQuery.Team, whose only field, logo, is required. MainAdapter3 reads
 * and writes the logo object through obj(), with no nullable() wrapper, so a JSON null here is not
 * accepted as a value.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetPlayerInjuriesQuery

object LogoAdapter : Adapter<GetPlayerInjuriesQuery.Team> {
  private val RESPONSE_NAMES = listOf("logo")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): GetPlayerInjuriesQuery.Team {
    var _logo: GetPlayerInjuriesQuery.Logo? = null
    // The loop ends when selectName returns -1. Only the key logo is looked for in the object.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _logo = MainAdapter3.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If logo never appeared, missingField throws instead of building a Team with no logo.
    return GetPlayerInjuriesQuery.Team(
      logo = _logo ?: missingField(reader, "logo")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetPlayerInjuriesQuery.Team
  ) {
    writer.name("logo")
    MainAdapter3.obj().toJson(writer, customScalarAdapters, value.logo)
  }
}
