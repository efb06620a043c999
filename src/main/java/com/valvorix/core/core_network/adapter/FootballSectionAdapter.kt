/*
 * Reads and writes the `Stat` object of `GetMatchStatisticsTabDataQuery`, whose only field,
 * `football`, is required and is parsed by `StatMatchAdapter8` as a nested object. Parsing walks
 * the object's fields until none remain and then checks that `football` was seen. Serialising
 * writes just the name and the nested value into an object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery

object FootballSectionAdapter :
    Adapter<GetMatchStatisticsTabDataQuery.Stat> {
    private val RESPONSE_NAMES =
        listOf(
            "football",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchStatisticsTabDataQuery.Stat {
        var football: GetMatchStatisticsTabDataQuery.Football? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The value is not wrapped in `nullable()`, so `football` must hold an object
                // rather than JSON null. If the key occurs twice, the later value overwrites the
                // earlier one.
                0 -> football =
                    StatMatchAdapter8
                        .obj()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // If `football` was absent, `missingField` throws and no `Stat` is built.
        return com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery
            .Stat(
                football = football ?: missingField(reader, "football"),
            )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchStatisticsTabDataQuery.Stat,
    ) {
        writer.name("football")
        StatMatchAdapter8
            .obj()
            .toJson(writer, customScalarAdapters, value.football)
    }
}
