/*
 * Converts a LastFive entry, made of a required match object and an optional result, to and from
 * JSON. fromJson accepts the keys in any order and stops at the first selectName result that is
 * not a listed index. toJson always writes both keys, with result as JSON null when absent.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

object MatchResultAdapter2 : Adapter<MatchTeamFragment.LastFive> {
    private val RESPONSE_KEYS = listOf("match", "result")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeamFragment.LastFive {
        var match: MatchTeamFragment.Match? = null
        var result: StatResult? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // match is read through MatchWrapperAdapter wrapped with obj(true), and toJson
                // uses the same wrapping, so both directions agree.
                0 -> match = MatchWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // nullable() lets a JSON null result arrive as null instead of failing.
                1 -> result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so after this check match is non-null and can be passed to the
        // constructor through a smart cast.
        if (match == null) {
            missingField(reader, "match")
        }
        return MatchTeamFragment.LastFive(match, result)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchTeamFragment.LastFive) {
        writer.name("match")
        MatchWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.match)

        writer.name("result")
        StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
}
