/*
 * Reads and writes SportsListQuery.SectionQueries, which pairs a __typename with a sportsFragment
 * built from the same JSON object. fromJson scans for __typename, rewinds, and lets
 * SportListAdapter read the whole object again. toJson writes __typename and then has
 * SportListAdapter write the fragment's fields into that same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.SportsListQuery

internal object TypedFragmentAdapter2 : Adapter<SportsListQuery.SectionQueries> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SportsListQuery.SectionQueries
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename
        )
        // No name is written before this call, so the fragment's fields are merged into the
        // current object rather than nested under a key.
        SportListAdapter.toJson(writer, customScalarAdapters, value.sportsFragment)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SportsListQuery.SectionQueries {
        var typename: String? = null


        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }

        // Read the same object again for the fragment's fields
        reader.rewind()
        // The fragment is parsed before __typename is checked. An object lacking __typename still
        // goes through SportListAdapter before missingField throws.
        val sportsFragment = SportListAdapter.fromJson(reader, customScalarAdapters)

        return SportsListQuery.SectionQueries(
            __typename = typename ?: missingField(reader, "__typename"),
            sportsFragment = sportsFragment
        )
    }
}
