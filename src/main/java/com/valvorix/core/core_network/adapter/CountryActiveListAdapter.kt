/*
 * Converts the "stat_countryActiveList" object of GetCountriesQuery between JSON and
 * GetCountriesQuery.Football. Reading and writing use the same chain of
 * TypedFragmentWrapperAdapter wrappers, so JSON written here reads back the same way.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetCountriesQuery

object CountryActiveListAdapter : Adapter<GetCountriesQuery.Football> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountriesQuery.Football {
        var countryActiveList: List<GetCountriesQuery.StatCountryActiveList?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The order of the chain sets nullability. nullable() sits inside list(), so the
                // list itself must be present and non-null, while single entries may be null.
                // obj(true) buffers each entry, which lets a nested adapter rewind over it.
                0 -> countryActiveList = TypedFragmentWrapperAdapter.obj(true).nullable().list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field never appears, the value stays null and missingField throws instead of
        // building a Football.
        return GetCountriesQuery.Football(
            countryActiveList = countryActiveList ?: missingField(reader, "stat_countryActiveList")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCountriesQuery.Football
    ) {
        writer.name("stat_countryActiveList")
        TypedFragmentWrapperAdapter.obj(true).nullable().list()
            .toJson(writer, customScalarAdapters, value.countryActiveList)
    }

    private val RESPONSE_NAMES = listOf("stat_countryActiveList")
}
