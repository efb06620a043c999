/*
 * Converts the `FootballStats` object of `GetMatchHeaderQuery`, whose single field, read from the
 * JSON name `stat_match`, is an optional object parsed by `MatchDataAdapter`. Reading stops once
 * the object has no more known fields, and writing emits only that field. Nothing here is
 * required, so even an empty JSON object produces a valid result.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHeaderQuery

object StatMatchAdapter : Adapter<GetMatchHeaderQuery.FootballStats> {
    private val RESPONSE_NAMES =
        listOf(
            "stat_match",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchHeaderQuery.FootballStats {
        // The local `matchData` is stored in the model's `statMatch` property; the JSON key is
        // `stat_match`, the name listed in `RESPONSE_NAMES`.
        var matchData: GetMatchHeaderQuery.StatMatch? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> matchData =
                    MatchDataAdapter
                        .obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // There is no `missingField` check, so an absent key and a JSON null both give `statMatch
        // = null`.
        return com.valvorix.core.core_network.GetMatchHeaderQuery
            .FootballStats(
                statMatch = matchData,
            )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHeaderQuery.FootballStats,
    ) {
        // Null is written as an explicit JSON null under `stat_match` rather than being omitted.
        writer.name("stat_match")
        MatchDataAdapter
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.statMatch)
    }
}
