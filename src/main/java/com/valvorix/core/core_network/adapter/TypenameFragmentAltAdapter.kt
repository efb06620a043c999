/*
 * Reads and writes TransferWindow of GetTeamTransferWindowsQuery, which pairs a required
 * __typename with a WindowYearFragmentAdapter value taken from the same JSON object. fromJson
 * scans for __typename, rewinds, and then lets the fragment adapter read from the object's start.
 * toJson emits __typename and then lets the fragment adapter append its own keys.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamTransferWindowsQuery.TransferWindow
import com.valvorix.core.core_network.fragment.WindowYearFragmentAdapter

internal object TypenameFragmentAltAdapter : Adapter<TransferWindow> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TransferWindow {
        var typename: String? = null
        while (true) {
            // With a single name in the list, 0 is the only match. Anything else ends the scan.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so start over from its beginning
        reader.rewind()
        // The fragment value is used exactly as WindowYearFragmentAdapter returns it, with no
        // extra check here.
        val transferWindowFragment = WindowYearFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename fails through missingField, and only after the fragment has been
        // read.
        return TransferWindow(
            __typename = typename ?: missingField(reader, "__typename"),
            transferWindowFragment = transferWindowFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TransferWindow,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's keys land in the same object right after __typename, with no wrapping key
        // of their own.
        WindowYearFragmentAdapter.toJson(
            writer,
            customScalarAdapters,
            value.transferWindowFragment
        )
    }
}
