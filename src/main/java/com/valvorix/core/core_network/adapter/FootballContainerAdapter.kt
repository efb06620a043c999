/*
 * Reads and writes a GetTableBySeasonIdStat, a JSON object whose only key, "football", holds a
 * nested object handled by StatTeamAdapter4. fromJson requires that key. toJson writes only the
 * name/value pair and does not open or close the enclosing object itself.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTableBySeasonIdQuery.GetTableBySeasonIdFootball
import com.valvorix.core.core_network.GetTableBySeasonIdQuery.GetTableBySeasonIdStat

internal object FootballContainerAdapter : Adapter<GetTableBySeasonIdStat> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetTableBySeasonIdStat {
    var football: GetTableBySeasonIdFootball? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // obj() passes the nested object to StatTeamAdapter4. If "football" appears twice, the
        // later value replaces the earlier one.
        0 -> football = StatTeamAdapter4.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If "football" never matched, football is still null and missingField throws instead of
    // building an incomplete object.
    return GetTableBySeasonIdStat(
      football = football ?: missingField(reader, "football")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTableBySeasonIdStat
  ) {
    writer.name("football")
    StatTeamAdapter4.obj().toJson(writer, customScalarAdapters, value.football)
  }

  private val RESPONSE_KEYS = listOf(
    "football",
  )
}
