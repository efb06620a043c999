/*
 * Maps a JSON object with optional nested "home" and "away" objects to and from MatchTeams, each
 * side handled by its own adapter.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TeamsAdapter: Adapter<MatchTeams> {
    private val RESPONSE_NAMES = listOf(
        "home",
        "away"
    )
    
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchTeams {
        var home: MatchTeams.Home? = null
        var away: MatchTeams.Away? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers each nested object so its adapter can read it again, and
                // nullable() lets a JSON null pass as null.
                0 -> home = TypenameWrapperFragmentAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> away = PollWrapperFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Neither field is required, so {} gives MatchTeams(home=null, away=null) rather than
        // failing.
        return MatchTeams(
            home = home,
            away = away
        )
    }
    
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MatchTeams
    ) {
        // Both names are written even when their values are null.
        writer.name("home")
        TypenameWrapperFragmentAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
        writer.name("away")
        PollWrapperFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
    }
}
