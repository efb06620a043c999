/*
 * Reads and writes the nationality object of GetTeamSquadStatisticsQuery as a __typename plus a
 * country fragment that CountryAdapter reads from the same JSON object. fromJson scans once for
 * __typename, rewinds, and then hands the whole object to CountryAdapter. writeValue writes
 * __typename and lets CountryAdapter continue writing on the same writer.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetTeamSquadStatisticsQuery
import com.valvorix.core.core_network.fragment.CountryAdapter

object TypedTeamFragmentAdapter : Adapter<GetTeamSquadStatisticsQuery.Nationality> {
    /**
     * Only __typename is matched in the first pass; every country field is left for CountryAdapter
     * in the second pass.
     */
    private val KEYS = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamSquadStatisticsQuery.Nationality {
        var nationality_typename: String? = null

        while (true) {
            when (reader.selectName(KEYS)) {
                0 -> nationality_typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val __typename = nationality_typename

        // The fragment is read from the start of the same object
        reader.rewind()
        // CountryAdapter parses the object before __typename is checked, so an object lacking
        // __typename is fully read here and then rejected by missingField.
        val countryFragment = CountryAdapter.fromJson(reader, customScalarAdapters)

        return GetTeamSquadStatisticsQuery.Nationality(
            __typename = __typename ?: missingField(reader, "__typename"),
            countryFragment = countryFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSquadStatisticsQuery.Nationality
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamSquadStatisticsQuery.Nationality
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No key name is written first, so CountryAdapter's output comes straight after the
        // __typename entry.
        CountryAdapter.toJson(writer, customScalarAdapters,value.countryFragment)
    }
}
