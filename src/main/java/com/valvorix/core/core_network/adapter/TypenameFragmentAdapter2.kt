/*
 * Builds a HomeStat of GetMatchStatisticsTabDataQuery from a single JSON object that is read
 * twice: first for its __typename, then, after rewinding, in full by PlayerStatisticsAdapter to
 * produce the fragment. Writing mirrors this by emitting __typename and then letting the fragment
 * adapter add its own keys to the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery.HomeStat
import com.valvorix.core.core_network.fragment.PlayerStatisticsAdapter

object TypenameFragmentAdapter2 : Adapter<HomeStat> {

    private val fieldNames: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeStat {
        var typename: String? = null
        // Only __typename is matched here; the loop stops once selectName finds no further listed
        // name.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment reads its fields from the same object again
        reader.rewind()
        // This second read needs a reader that can replay the current object, such as one buffered
        // by obj(true).
        val matchTeamStatFragment = PlayerStatisticsAdapter.fromJson(reader, customScalarAdapters)
        return HomeStat(
            typename = typename ?: missingField(reader, "__typename"),
            matchTeamStatFragment = matchTeamStatFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HomeStat) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        PlayerStatisticsAdapter.toJson(writer, customScalarAdapters, value.matchTeamStatFragment)
    }
}
