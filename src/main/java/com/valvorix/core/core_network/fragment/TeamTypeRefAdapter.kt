/*
 * Reads and writes PlayerFragments.CurrentNational, which holds two required strings, id and
 * teamType. fromJson fills locals from whichever keys arrive and then fails on the first one
 * missing, and toJson writes both keys.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TeamTypeRefAdapter : Adapter<PlayerFragments.CurrentNational> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerFragments.CurrentNational {
    var _id: kotlin.String? = null
    var _teamType: kotlin.String? = null

    while(true) {
      // If a key repeats, selectName matches it again and the later value replaces the earlier
      // one.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _teamType = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // These calls throw, so nothing is built when either string is absent. With only teamType
    // present, the error names "id".
    if (_id == null) missingField(reader, "id")
    if (_teamType == null) missingField(reader, "teamType")

      return com.valvorix.core.core_network.fragment.PlayerFragments.CurrentNational(
      id = _id,
      teamType = _teamType
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: com.valvorix.core.core_network.fragment.PlayerFragments.CurrentNational) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("teamType")
    StringAdapter.toJson(writer, customScalarAdapters, value.teamType)
  }

  private val RESPONSE_NAMES: List<String> = listOf("id", "teamType")
}
