/*
 * Writes a FilterTransfersInput as JSON fields. It has the same six required fields that
 * TransfersFilterInputAdapter writes, plus an optional teams list placed between window and
 * transfersType. The required fields are always emitted with non-null adapters, while teams
 * appears only when its Optional is Present.
 */
package com.valvorix.core.core_network.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.valvorix.core.core_network.type.FilterTransfersInput

object TransfersTeamFilterInputAdapter : Adapter<FilterTransfersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FilterTransfersInput {
    // Always throws IllegalStateException, since this input object is never decoded from a
    // response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FilterTransfersInput,
  ) {
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
    writer.name("window")
    StatWindowTransfersAdapter.toJson(writer, customScalarAdapters, value.window)
    // teams goes through list().nullable().present(): Present(listOf("a", "b")) writes ["a","b"],
    // Present(null) writes an explicit null, and Absent leaves out the key entirely.
    if (value.teams is Optional.Present) {
      writer.name("teams")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.teams)
    }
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
