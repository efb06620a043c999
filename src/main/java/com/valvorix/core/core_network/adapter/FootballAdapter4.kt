/*
 * Converts GetMatchSeasonQuery's MatchSeasonStat to and from JSON. Its one field, football, is an
 * object parsed by StatMatchWrapperAdapter and is required. The obj() wrapper here has no
 * nullable(), so football has no null path on either read or write.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchSeasonQuery.MatchSeasonFootball
import com.valvorix.core.core_network.GetMatchSeasonQuery.MatchSeasonStat

object FootballAdapter4 : Adapter<MatchSeasonStat> {
    private val fieldNames = listOf("football")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): MatchSeasonStat {
        var _football: MatchSeasonFootball? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> _football = StatMatchWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the object ends without a football key, missingField throws. Callers then get an
        // error instead of a MatchSeasonStat holding null.
        return MatchSeasonStat(
            football = _football ?: missingField(reader, "football"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchSeasonStat,
    ) {
        writer.name("football")
        StatMatchWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.football)
    }
}
