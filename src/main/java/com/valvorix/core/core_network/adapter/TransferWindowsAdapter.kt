/*
 * Reads and writes GeTournamentTransferWindowsQuery.Stat_tournament, whose required field
 * transferWindows is a JSON array of objects. Each element goes through
 * TransferWindowTypenameAdapter, wrapped by obj(true) and list(). list() walks the array, and
 * obj(true) handles each element's braces and buffers that element.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery

object TransferWindowsAdapter : Adapter<GeTournamentTransferWindowsQuery.Stat_tournament> {
  private val RESPONSE_NAMES: List<String> = listOf("transferWindows")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GeTournamentTransferWindowsQuery.Stat_tournament {
    // This stays null only if the key is missing. An empty array reads as an empty list and passes
    // the missingField check.
    var _transferWindows: List<GeTournamentTransferWindowsQuery.TransferWindow>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _transferWindows =
            TransferWindowTypenameAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GeTournamentTransferWindowsQuery.Stat_tournament(
      transferWindows = _transferWindows ?: missingField(reader, "transferWindows")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GeTournamentTransferWindowsQuery.Stat_tournament,
  ) {
    writer.name("transferWindows")
    // This uses the same obj(true).list() chain as reading, so each element is written as an
    // object inside a JSON array.
    TransferWindowTypenameAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.transferWindows)
  }
}
