/*
 * Converts between a JSON object with a transfer window value and a year and a
 * TransferWindowFragment. The window goes through StatWindowTransfersAdapter, which maps it to the
 * StatWindowTransfers type, and the year is read as an Int. Both are required, and toJson writes
 * window before year.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.type.StatWindowTransfers
import com.valvorix.core.core_network.type.adapter.StatWindowTransfersAdapter

/** Reads and writes [TransferWindowFragment]. */
object WindowYearFragmentAdapter : Adapter<TransferWindowFragment> {
  private val RESPONSE_NAMES = listOf(
    "window",
    "year"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TransferWindowFragment {
    var window: StatWindowTransfers? = null
    var year: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // How a value outside StatWindowTransfers is handled is left to
        // StatWindowTransfersAdapter.
        0 -> window = StatWindowTransfersAdapter.fromJson(reader, customScalarAdapters)
        // IntAdapter reads the JSON number as a Kotlin Int.
        1 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either key missing makes missingField throw, so the constructor never receives a null window
    // or year.
    if (window == null) {
      missingField(reader, "window")
    }
    if (year == null) {
      missingField(reader, "year")
    }

    return TransferWindowFragment(window, year)
  }

  override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TransferWindowFragment,
  ) {
    writer.name("window")
    StatWindowTransfersAdapter.toJson(writer, customScalarAdapters, value.window)
    writer.name("year")
    IntAdapter.toJson(writer, customScalarAdapters, value.year)
  }
}
