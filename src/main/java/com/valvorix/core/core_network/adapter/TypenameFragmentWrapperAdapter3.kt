/*
 * Produces GetTableBySeasonIdQuery.BracketsV2 by making two passes over one JSON object. The first
 * pass captures __typename, and after a rewind the second lets FragmentAdapters fill a
 * BracketFragment from the same fields. On output, __typename and the fragment's fields sit side
 * by side in one object. The rewind requires a reader that can replay the current object, such as
 * the buffered one from obj(true).
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTableBySeasonIdQuery
import com.valvorix.core.core_network.fragment.BracketFragment
import com.valvorix.core.core_network.fragment.FragmentAdapters

internal object TypenameFragmentWrapperAdapter3 : Adapter<GetTableBySeasonIdQuery.BracketsV2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTableBySeasonIdQuery.BracketsV2 {
        var type__typename: String? = null
        val typename: String
        var bracketFragment: BracketFragment? = null
        // The first pass takes only the "__typename" key and stops when selectName reports
        // anything but 0.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type__typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // the fragment adapter reads the same object again from its start
        reader.rewind()
        // This runs before the __typename check, so a failure inside the fragment is reported
        // ahead of a missing __typename.
        bracketFragment = FragmentAdapters.fromJson(reader, customScalarAdapters)
        // A null here means no __typename key was seen, so missingField throws instead of building
        // BracketsV2.
        typename = type__typename ?: missingField(reader, "__typename")

        return GetTableBySeasonIdQuery.BracketsV2(
            typename,
            bracketFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTableBySeasonIdQuery.BracketsV2
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTableBySeasonIdQuery.BracketsV2
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // FragmentAdapters writes into the object already open on the writer, not into a nested
        // one.
        FragmentAdapters.toJson(writer, customScalarAdapters, value.bracketFragment)
    }
}
