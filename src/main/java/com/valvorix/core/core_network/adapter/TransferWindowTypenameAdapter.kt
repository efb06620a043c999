/*
 * Reads and writes the TransferWindow object of GeTournamentTransferWindowsQuery as a __typename
 * string plus a TransferWindowFragment handled by WindowYearFragmentAdapter. Parsing takes two
 * passes over one JSON object: the first picks out __typename, and after rewind() the fragment
 * adapter reads the object from its start. Writing mirrors this, emitting __typename and then
 * letting the fragment adapter write into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery
import com.valvorix.core.core_network.fragment.WindowYearFragmentAdapter
import com.valvorix.core.core_network.fragment.TransferWindowFragment
import java.io.IOException

internal object TransferWindowTypenameAdapter : Adapter<GeTournamentTransferWindowsQuery.TransferWindow> {
  /**
   * Fields not listed here are not stored by the first pass. The fragment adapter reads them on
   * the second pass.
   */
  private val responseNames = listOf("__typename")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeTournamentTransferWindowsQuery.TransferWindow {
    var _typename: String? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields live in the same JSON object, so read it again from the start
    reader.rewind()
    val transferWindowFragment: TransferWindowFragment = WindowYearFragmentAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required: missingField throws when the first pass found none. That check
    // happens after the fragment has already been read.
    return GeTournamentTransferWindowsQuery.TransferWindow(
      __typename = _typename ?: missingField(reader, "__typename"),
      transferWindowFragment = transferWindowFragment
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GeTournamentTransferWindowsQuery.TransferWindow,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No object is opened for the fragment. Its fields are written into the current object after
    // __typename.
    WindowYearFragmentAdapter.toJson(writer, customScalarAdapters, value.transferWindowFragment)
  }
}
