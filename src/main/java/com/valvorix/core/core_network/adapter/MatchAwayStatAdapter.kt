/*
 * Builds GetMatchStatisticsTabDataQuery.AwayStat from an object that carries "__typename" plus the
 * fields of a fragment read by PlayerStatisticsAdapter. Reading takes two passes over the same
 * object: first the typename, then, after rewinding, the fragment.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery
import com.valvorix.core.core_network.fragment.PlayerStatisticsAdapter

object MatchAwayStatAdapter : Adapter<GetMatchStatisticsTabDataQuery.AwayStat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchStatisticsTabDataQuery.AwayStat {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Fields other than "__typename" are not taken in this pass. They are left for the
                // fragment pass.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Rewinding goes back to the start of the object so PlayerStatisticsAdapter sees all its
        // fields. This needs a reader that can rewind, such as one buffered by obj(true).
        reader.rewind()
        val matchTeamStatFragment = PlayerStatisticsAdapter.fromJson(reader, customScalarAdapters)

        return GetMatchStatisticsTabDataQuery.AwayStat(
            typename = typename ?: missingField(reader, "__typename"),
            matchTeamStatFragment = matchTeamStatFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchStatisticsTabDataQuery.AwayStat) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields go into the same object right after "__typename". Opening and
        // closing the object is left to the caller.
        PlayerStatisticsAdapter.toJson(writer, customScalarAdapters, value.matchTeamStatFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
