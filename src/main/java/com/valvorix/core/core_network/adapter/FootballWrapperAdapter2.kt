/*
 * Maps the `Stat` object of `GetCountriesQuery` to and from JSON, with its required `football`
 * field delegated to `CountryActiveListAdapter` through `obj()`. `fromJson` reads fields until the
 * object is exhausted, ignores names other than `football`, and throws if `football` was never
 * read. `toJson` emits the field name followed by the nested object, with no braces of its own.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetCountriesQuery

object FootballWrapperAdapter2 : Adapter<GetCountriesQuery.Stat> {
    private val RESPONSE_NAMES =
        listOf(
            "football",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetCountriesQuery.Stat {
        var football: GetCountriesQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Index 0 is the position of "football" in `RESPONSE_NAMES`, so the list and this
                // branch must change together.
                0 -> football =
                    CountryActiveListAdapter
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return com.valvorix.core.core_network.GetCountriesQuery
            .Stat(
                football = football ?: missingField(reader, "football"),
            )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetCountriesQuery.Stat,
    ) {
        // The write order here does not depend on the read side, because `fromJson` matches fields
        // by name and not by position in the JSON.
        writer.name("football")
        CountryActiveListAdapter
            .obj()
            .toJson(writer, customScalarAdapters, value.football)
    }
}
