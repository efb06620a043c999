/*
 * Reads and writes a team icon entry whose only field is a required logo object, delegating that
 * object's contents to WebpAdapter2. The outer braces are the caller's job, while obj() opens and
 * closes the nested logo braces around the delegate.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamIconQuery

object LogoHolderAdapter : Adapter<GetTeamIconQuery.Stat_team> {
  private val RESPONSE_NAMES = listOf("logo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTeamIconQuery.Stat_team {
    var logo: GetTeamIconQuery.Logo? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Without nullable(), a JSON null logo is not accepted here; only a real object is read.
        0 -> logo = WebpAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The logo is mandatory, so a response lacking it throws via missingField.
    return GetTeamIconQuery.Stat_team(
      logo = logo ?: missingField(reader, "logo")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTeamIconQuery.Stat_team,
  ) {
    writer.name("logo")
    WebpAdapter2.obj().toJson(writer, customScalarAdapters, value.logo)
  }
}
