/*
 * Reads a user profile's country from one JSON object in two passes. The first pass captures
 * __typename. The reader is then rewound to the start of the object, and CountryAdapter parses the
 * full object into countryFragment. toJson writes __typename and then CountryAdapter's fields flat
 * into the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.fragment.UserProfileFragment.Country

object TypenameHoldingFragmentAdapter : Adapter<Country> {

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Country {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val countryFragment = CountryAdapter.fromJson(reader, customScalarAdapters)
        // The __typename check runs only after CountryAdapter has parsed. A response that lacks
        // __typename still goes through the fragment parse before missingField throws.
        return Country(
            __typename = typename ?: missingField(reader, "__typename"),
            countryFragment = countryFragment,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Country) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        CountryAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.countryFragment,
        )
    }
}
