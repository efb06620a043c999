/*
 * Reads and writes the `MatchSeasonFootball` object of `GetMatchSeasonQuery`, which holds one
 * optional `stat_match` object handled by `SeasonAdapter3`. Parsing loops over the object's
 * fields, keeps only `stat_match`, and builds the result whether or not that field was found.
 * Serialising writes the field name and the value, or JSON null, inside an object the caller has
 * opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchSeasonQuery

object StatMatchWrapperAdapter : Adapter<GetMatchSeasonQuery.MatchSeasonFootball> {
    private val RESPONSE_NAMES =
        listOf(
            "stat_match",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetMatchSeasonQuery.MatchSeasonFootball {
        var statMatch: GetMatchSeasonQuery.MatchSeasonStatMatch? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // `nullable()` turns a JSON null into a null value here; a later duplicate key
                // replaces the earlier result.
                0 -> statMatch =
                    SeasonAdapter3
                        .obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // The value is passed by position, so it binds to the first constructor parameter of
        // `MatchSeasonFootball`; if that class's parameter order changes, this call must change
        // with it.
        return com.valvorix.core.core_network.GetMatchSeasonQuery.MatchSeasonFootball(
            statMatch,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchSeasonQuery.MatchSeasonFootball,
    ) {
        writer.name("stat_match")
        SeasonAdapter3
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.statMatch)
    }
}
