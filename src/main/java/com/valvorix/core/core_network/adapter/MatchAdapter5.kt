/*
 * Maps a match object from the squad-tab query to and from StatMatch. Reading loops over the eight
 * known names and hands each value to a scalar, enum or nested object adapter. It then rewinds the
 * reader and passes the same object to EventsAdapter, whose result becomes matchEvents. Writing
 * emits the eight fields in list order and then lets EventsAdapter append its own fields to the
 * same object, so the events data is flattened into the match object rather than nested under a
 * key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery.Away
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery.Home
import com.valvorix.core.core_network.GetMatchSquadTabDataQuery.StatMatch
import com.valvorix.core.core_network.fragment.EventsAdapter
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter

object MatchAdapter5 : Adapter<StatMatch> {
    /**
     * Each name's position in this list is the branch number in fromJson. Reordering the list
     * without renumbering the branches assigns values to the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename", "id", "matchStatus", "scheduledAtStamp", "hadPenalties", "home", "away", "coverageLevel"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatMatch {
        var typename: String? = null
        var id: String? = null
        var matchStatus: MatchStatus? = null
        var scheduledAtStamp: Int? = null
        var hadPenalties: Boolean? = null
        var home: Home? = null
        var away: Away? = null
        var coverageLevel: Int? = null
        while (true) {
            // selectName returns the index of the next listed name and skips names not in the
            // list. It returns -1 once the object ends, which breaks the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                3 -> scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // home and away are nullable, so a JSON null or an absent key leaves them null.
                // obj(true) buffers the nested object before the nested adapter reads it.
                5 -> home = TeamFieldAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                6 -> away = TeamUnionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                7 -> coverageLevel = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment's fields are read from the same object again
        reader.rewind()
        val matchEvents = EventsAdapter.fromJson(reader, customScalarAdapters)
        // Each non-null field falls back to missingField, which throws and names the absent key.
        // For example, a response without coverageLevel fails here instead of producing a
        // StatMatch. home and away have no such fallback.
        return StatMatch(
            __typename = typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            matchStatus = matchStatus ?: missingField(reader, "matchStatus"),
            scheduledAtStamp = scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
            hadPenalties = hadPenalties ?: missingField(reader, "hadPenalties"),
            home = home,
            away = away,
            coverageLevel = coverageLevel ?: missingField(reader, "coverageLevel"),
            matchEvents = matchEvents
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatMatch) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("scheduledAtStamp")
        IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
        writer.name("hadPenalties")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)
        writer.name("home")
        TeamFieldAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
        writer.name("away")
        TeamUnionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
        writer.name("coverageLevel")
        IntAdapter.toJson(writer, customScalarAdapters, value.coverageLevel)
        // No name is written before this call. EventsAdapter writes its own names into the object
        // that is already open, matching how fromJson read them from the rewound object.
        EventsAdapter.toJson(writer, customScalarAdapters, value.matchEvents)
    }
}
