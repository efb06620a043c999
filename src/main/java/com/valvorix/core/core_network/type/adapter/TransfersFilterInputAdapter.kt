/*
 * Writes a FilterTeamTransfersInput as six JSON fields in a fixed order: year, window,
 * transfersType, currentPage, sort and pagesize. Every field is written unconditionally with a
 * non-null adapter, so none can be left out. The window, transfersType and sort fields delegate to
 * StatWindowTransfersAdapter, StatInOutAdapter and StatTransferSortAdapter.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.type.FilterTeamTransfersInput

object TransfersFilterInputAdapter : Adapter<FilterTeamTransfersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterTeamTransfersInput {
    // Reading is refused with IllegalStateException because this input type is only serialized
    // into requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FilterTeamTransfersInput,
  ) {
    // There is no beginObject or endObject here: the caller owns the surrounding object and must
    // open it before this call.
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
    writer.name("window")
    StatWindowTransfersAdapter.toJson(writer, customScalarAdapters, value.window)
    writer.name("transfersType")
    StatInOutAdapter.toJson(writer, customScalarAdapters, value.transfersType)
    writer.name("currentPage")
    IntAdapter.toJson(writer, customScalarAdapters, value.currentPage)
    writer.name("sort")
    StatTransferSortAdapter.toJson(writer, customScalarAdapters, value.sort)
    writer.name("pagesize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pagesize)
  }
}
