/*
 * Maps the statistics-tab match object to Stat_match and back. Reading collects six fields by name
 * into local nullable variables, then builds the result and fails on any missing required field.
 * Nested home, away and versus objects go to their own adapters, and match status goes through
 * MatchStatusAdapter. Writing emits all six fields in the same fixed order as RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery.Away
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery.Home
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery.Stat_match
import com.valvorix.core.core_network.GetMatchStatisticsTabDataQuery.Versus
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import java.io.IOException

object MatchAdapter : Adapter<Stat_match> {
    /**
     * A name's position in this list is the index selectName returns, so the when branches below
     * must keep the same numbering: "matchStatus" is 1 and "coverageLevel" is 5.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "matchStatus", "home", "away", "versus", "coverageLevel")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Stat_match {
        var id: kotlin.String? = null
        var matchStatus: MatchStatus? = null
        var home: Home? = null
        var away: Away? = null
        var versus: Versus? = null
        var coverageLevel: kotlin.Int? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                2 -> home = StatAndTeamAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> away = StatTeamAdapter7.obj().nullable().fromJson(reader, customScalarAdapters)
                // obj(true) asks for a buffered object, which lets the versus adapter re-read the
                // object it is given; home and away use plain obj().
                4 -> versus = TypenameFragmentAdapter14.obj(true).nullable().fromJson(reader, customScalarAdapters)
                5 -> coverageLevel = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // home, away and versus may stay null, but id, matchStatus and coverageLevel may not.
        // Arguments are evaluated top to bottom, so a payload lacking both matchStatus and
        // coverageLevel fails on matchStatus.
        return Stat_match(
            id = id ?: missingField(reader, "id"),
            matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
            home = home,
            away = away,
            versus = versus,
            coverageLevel = coverageLevel ?: missingField(reader, "coverageLevel")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Stat_match) {
        writer.name(name = "id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name(name = "matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name(name = "home")
        StatAndTeamAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.home)
        writer.name(name = "away")
        StatTeamAdapter7.obj().nullable().toJson(writer, customScalarAdapters, value.away)
        writer.name(name = "versus")
        // Null home, away or versus values are written as explicit JSON nulls through the nullable
        // wrappers.
        TypenameFragmentAdapter14.obj(true).nullable().toJson(writer, customScalarAdapters, value.versus)
        writer.name(name = "coverageLevel")
        IntAdapter.toJson(writer, customScalarAdapters, value.coverageLevel)
    }
}
