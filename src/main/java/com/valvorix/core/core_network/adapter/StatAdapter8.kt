/*
 * Converts the top-level data object of GetTeamLineUpLoanPlayersQuery to and from JSON. Its only
 * field, stat, is a required nested object that FootballAdapter16 handles.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery

public object StatAdapter8 : Adapter<GetTeamLineUpLoanPlayersQuery.Data> {
  /**
   * "stat" sits at index 0, the only index fromJson handles.
   */
  private val RESPONSE_NAMES = listOf("stat")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpLoanPlayersQuery.Data {
    var stat: GetTeamLineUpLoanPlayersQuery.Stat? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() lets FootballAdapter16 open and close the nested stat object, so this loop sees
        // only the top-level keys.
        0 -> stat =
            FootballAdapter16.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If the response has no stat key, missingField throws and no Data is built.
    return GetTeamLineUpLoanPlayersQuery.Data(
      stat = stat ?: missingField(reader, "stat")
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTeamLineUpLoanPlayersQuery.Data
  ) {
    writer.name("stat")
    FootballAdapter16.obj().toJson(writer,
        customScalarAdapters, value.stat)
  }
}
