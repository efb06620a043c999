/*
 * Turns the CurrentNational entry of TeamShortInformationWidgetFragment into JSON and back, using
 * two string fields. fromJson reads the keys in any order and validates them afterwards, while
 * toJson writes id and then teamType.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

/**
 * Same shape as TeamTypeRefAdapter, but it builds TeamShortInformationWidgetFragment.CurrentNational. Both id and
 * teamType must be present and non-null.
 */
object TeamTypeInfoAdapter : Adapter<TeamShortInformationWidgetFragment.CurrentNational> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamShortInformationWidgetFragment.CurrentNational {
    var _id: kotlin.String? = null
    var _teamType: kotlin.String? = null

    // The loop keeps reading until selectName gives an index other than 0 or 1. A repeated key
    // overwrites the earlier value.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _teamType = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id is checked first, so an object missing both keys is reported as missing "id".
    if (_id == null) missingField(reader, "id")
    if (_teamType == null) missingField(reader, "teamType")

      return com.valvorix.core.core_network.fragment.TeamShortInformationWidgetFragment.CurrentNational(
      id = _id,
      teamType = _teamType
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.valvorix.core.core_network.fragment.TeamShortInformationWidgetFragment.CurrentNational) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("teamType")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamType)
  }

  /**
   * Positions in this list are the branch numbers in fromJson: "id" is 0 and "teamType" is 1.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "teamType")
}
