/*
 * Reads and writes the List object of the teammates query, which pairs an optional home lineup
 * with an optional away lineup. Each side has its own Kotlin type, so home goes through
 * TeamLineupAdapter2 and away goes through TeamLineupAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery

object MatchSidesAdapter : Adapter<GetTeammatesQuery.List> {
    private val RESPONSE_NAMES: List<String> = listOf("home", "away")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeammatesQuery.List {
        var home: GetTeammatesQuery.Home? = null
        var away: GetTeammatesQuery.Away? = null
        loop@ while (true) {
            // selectName returns 0 for home and 1 for away, in whatever order the keys arrive. Any
            // other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> home = TeamLineupAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> away = TeamLineupAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Neither side is checked with missingField, so a response containing only home yields
        // List(home = ..., away = null).
        return GetTeammatesQuery.List(
            home = home,
            away = away
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeammatesQuery.List) {
        writer.name("home")
        TeamLineupAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.home)
        writer.name("away")
        TeamLineupAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.away)
    }
}
