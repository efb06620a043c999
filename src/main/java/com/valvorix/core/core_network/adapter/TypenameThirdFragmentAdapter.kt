/*
 * Maps the Nationality object of GetTeamLineUpLoanPlayersQuery, which is a required __typename
 * plus a country fragment read by CountryAdapter. The object is read twice: first only for
 * __typename, then, after rewind, in full by CountryAdapter, whose result is stored as
 * countryFragment. Writing reverses this, emitting __typename followed by the fragment's own
 * fields.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamLineUpLoanPlayersQuery
import com.valvorix.core.core_network.fragment.CountryAdapter

object TypenameThirdFragmentAdapter : Adapter<GetTeamLineUpLoanPlayersQuery.Nationality> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamLineUpLoanPlayersQuery.Nationality {
        var __typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Read the same object again for the fragment fields
        reader.rewind()
        // After rewind, CountryAdapter starts again from the object's first key, so it sees the
        // whole object wherever the __typename pass stopped.
        val countryFragment = CountryAdapter.fromJson(reader, customScalarAdapters)
        // missingField throws when the first pass found no __typename, even though the country
        // fragment has already been parsed.
        if (__typename == null) missingField(reader, "__typename")
        return GetTeamLineUpLoanPlayersQuery.Nationality(__typename, countryFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamLineUpLoanPlayersQuery.Nationality
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key is written before the fragment, so CountryAdapter's fields land directly beside
        // __typename in one object.
        CountryAdapter.toJson(writer, customScalarAdapters, value.countryFragment)
    }

}
