/*
 * Writes the two string variables of GetPlayerKeyStatisticsBySeasonQuery, id and then seasonName,
 * as JSON name and value pairs; neither is optional, so both names are written on every call.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GetPlayerKeyStatisticsBySeasonQuery

object SeasonIdNameAdapter {
  
  fun serializeVariables(
    writer: JsonWriter,
    value: GetPlayerKeyStatisticsBySeasonQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("seasonName")
    StringAdapter.toJson(writer, customScalarAdapters, value.seasonName)
  }
}
