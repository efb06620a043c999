/*
 * Reads the away team stats of the match home tab response. __typename is read first, then the
 * reader rewinds so PlayerStatisticsAdapter parses the whole object again as a fragment. The type
 * name and the fragment result are combined into AwayStat.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery
import com.valvorix.core.core_network.fragment.PlayerStatisticsAdapter

object TypenameFragmentAdapter26 : Adapter<GetMatchHomeTabDataQuery.AwayStat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchHomeTabDataQuery.AwayStat {
        var _typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no type test before rewinding, so the fragment is parsed for every object
        // whatever its __typename.
        reader.rewind()
        val matchTeamStatFragment = PlayerStatisticsAdapter.fromJson(reader, customScalarAdapters)
        // This check runs after the fragment parse, so an error thrown by PlayerStatisticsAdapter
        // surfaces before a missing __typename is reported.
        if (_typename == null) {
            missingField(reader, "__typename")
        }
        return GetMatchHomeTabDataQuery.AwayStat(
            __typename = _typename,
            matchTeamStatFragment = matchTeamStatFragment
        )
    }
    
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchHomeTabDataQuery.AwayStat) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields are written into the same object right after __typename, without
        // braces of their own.
        PlayerStatisticsAdapter.toJson(writer, customScalarAdapters, value.matchTeamStatFragment)
    }
    
    private val RESPONSE_NAMES = listOf("__typename")
}
