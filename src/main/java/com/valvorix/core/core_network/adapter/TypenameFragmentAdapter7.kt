/*
 * Parses GetTeamLineUpQuery.Nationality, an object made of a __typename plus the fields of a
 * country fragment that CountryAdapter handles. It makes two passes over the same object: the loop
 * picks out __typename, then the reader is rewound so CountryAdapter reads from the start again.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpQuery
import com.valvorix.core.core_network.fragment.CountryAdapter

internal object TypenameFragmentAdapter7 : Adapter<GetTeamLineUpQuery.Nationality> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamLineUpQuery.Nationality {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        reader.rewind()
        val countryFragment = CountryAdapter.fromJson(reader, customScalarAdapters)

        // This check comes after the fragment read, so the fragment is parsed even when __typename
        // turns out to be missing.
        if (typename == null) missingField(reader, "__typename")

        return GetTeamLineUpQuery.Nationality(
            __typename = typename,
            countryFragment = countryFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamLineUpQuery.Nationality) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // No name is written before this call, because the fragment's fields sit at the same level
        // as __typename.
        CountryAdapter.toJson(writer, customScalarAdapters, value.countryFragment)
    }
}
