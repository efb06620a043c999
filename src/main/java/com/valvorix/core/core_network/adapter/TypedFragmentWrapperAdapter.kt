/*
 * Handles GetCountriesQuery.StatCountryActiveList, an object made of its __typename and a
 * countryFragment taken from the same JSON fields. fromJson reads __typename, rewinds, and has
 * CountryAdapter parse the whole object for the fragment. toJson writes __typename and then lets
 * CountryAdapter add the fragment's fields to that object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetCountriesQuery
import com.valvorix.core.core_network.fragment.CountryAdapter

object TypedFragmentWrapperAdapter : Adapter<GetCountriesQuery.StatCountryActiveList> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCountriesQuery.StatCountryActiveList
    ) {
        writer.name("__typename")
        StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.__typename
        )
        CountryAdapter.toJson(writer, customScalarAdapters, value.countryFragment)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetCountriesQuery.StatCountryActiveList {
        // This stays null if the first pass never meets "__typename". The check waits until the
        // return, after CountryAdapter has already parsed the object.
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
        // Because of the rewind, CountryAdapter sees __typename again along with the other fields
        // of the object.
        val countryFragment = CountryAdapter.fromJson(reader, customScalarAdapters)

        return GetCountriesQuery.StatCountryActiveList(
            __typename = typename ?: missingField(reader, "__typename"),
            countryFragment = countryFragment
        )
    }
}
