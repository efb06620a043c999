/*
 * Reads and writes the TransferWindow object of GetTransfersWidgetTopTournamentsQuery: a
 * __typename string plus a fragment that WindowYearFragmentAdapter reads from the same JSON
 * object. Reading scans the object for __typename, rewinds, and lets the fragment adapter read it
 * again from the start.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTransfersWidgetTopTournamentsQuery
import com.valvorix.core.core_network.fragment.WindowYearFragmentAdapter

object TypenameWithFragmentAdapter4 : Adapter<GetTransfersWidgetTopTournamentsQuery.TransferWindow> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTransfersWidgetTopTournamentsQuery.TransferWindow {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment is read from the same object, so start over
        reader.rewind()
        // The fragment adapter sees the whole object, including __typename, because of the rewind
        // above; the order of the two passes must stay as it is.
        val transferWindowFragment = WindowYearFragmentAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename makes missingField raise an error here, even though the fragment
        // has already been read successfully.
        return GetTransfersWidgetTopTournamentsQuery.TransferWindow(
            __typename = typename ?: missingField(reader, "__typename"),
            transferWindowFragment = transferWindowFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTransfersWidgetTopTournamentsQuery.TransferWindow
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields go into the same open object after __typename, with no key of
        // their own, which matches how they were read.
        WindowYearFragmentAdapter.toJson(writer, customScalarAdapters, value.transferWindowFragment)
    }
}
