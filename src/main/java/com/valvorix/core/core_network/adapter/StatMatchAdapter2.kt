/*
 * Converts the Football object of GetMatchHomeTabDataQuery to and from JSON with one optional
 * stat_match field. MatchAdapter3 parses that field through a buffered, nullable object wrapper.
 * The JSON key is snake case while the Kotlin property is statMatch, so the two names must be kept
 * in step by hand.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.Football
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery.StatMatch

object StatMatchAdapter2 : Adapter<Football> {
    private val fieldNames = listOf("stat_match")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Football {
        var _statMatch: StatMatch? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> _statMatch = MatchAdapter3.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent stat_match and an explicit null both produce Football(statMatch = null).
        return Football(
            statMatch = _statMatch,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Football,
    ) {
        writer.name("stat_match")
        MatchAdapter3.obj(true).nullable().toJson(writer, customScalarAdapters, value.statMatch)
    }
}
