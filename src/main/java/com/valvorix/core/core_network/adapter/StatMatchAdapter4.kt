/*
 * Converts GetMatchTableTabDataQuery's Football object to and from JSON; its only field,
 * stat_match, is an optional nested object decoded by MatchAdapter4. The snake_case key is used
 * unchanged in RESPONSE_NAMES, in the model property and in the written name.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.Football
import com.valvorix.core.core_network.GetMatchTableTabDataQuery.StatMatch

object StatMatchAdapter4 : Adapter<Football> {
    private val RESPONSE_NAMES = listOf("stat_match")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Football {
        var _stat_match: StatMatch? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into a null stat_match, and obj() opens and closes
                // the nested object around MatchAdapter4's own field reading.
                0 -> _stat_match = MatchAdapter4.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing stat_match key also gives null, so an absent key cannot be told apart from an
        // explicit null.
        return Football(
            stat_match = _stat_match,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Football) {
        writer.name("stat_match")
        MatchAdapter4.obj().nullable().toJson(writer, customScalarAdapters, value.stat_match)
    }
}
