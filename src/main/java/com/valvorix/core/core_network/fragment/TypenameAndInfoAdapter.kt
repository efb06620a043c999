/*
 * Reads and writes TournamentData.TeamStanding, which pairs the object's __typename with a
 * fragment decoded from that same object. fromJson first scans for __typename, then rewinds and
 * lets AwayHomeTotalAdapter read the whole object again. toJson writes __typename and then lets
 * AwayHomeTotalAdapter add its keys to the same open object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField

object TypenameAndInfoAdapter : Adapter<TournamentData.TeamStanding> {
    private val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): TournamentData.TeamStanding {
        var typename: String? = null
        loop@ while (true) {
            val index = reader.selectName(RESPONSE_NAMES)
            when (index) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment's fields live in the same object, so read it again from the start
        reader.rewind()
        // The fragment is read before the __typename check, so a missing __typename is reported
        // only after AwayHomeTotalAdapter has parsed the object.
        val teamStandingFragment = AwayHomeTotalAdapter.fromJson(reader, customScalarAdapters)
        if (typename == null) {
            missingField(reader, "__typename")
        }
        return TournamentData.TeamStanding(
            typename = typename,
            teamStandingFragment = teamStandingFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TournamentData.TeamStanding,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No object is opened here, so the fragment's keys land beside __typename in the caller's
        // object.
        AwayHomeTotalAdapter.toJson(writer, customScalarAdapters, value.teamStandingFragment)
    }
}
