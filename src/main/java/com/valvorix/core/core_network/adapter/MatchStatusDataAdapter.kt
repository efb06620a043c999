/*
 * Decodes and encodes the match object of the match broadcast query. It combines three plain
 * fields with two fragments, MatchEvents and MatchTeams, and both fragments are read from the very
 * same JSON object. Reading first collects __typename, matchStatus and hadPenalties. It then
 * rewinds twice so that EventsAdapter and TeamsAdapter each see the full object, and only after
 * that checks the required fields. Writing puts the plain fields first and lets each fragment
 * adapter add its own fields to the same object, with no key of its own.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.GetMatchBroadcastQuery
import com.valvorix.core.core_network.fragment.EventsAdapter
import com.valvorix.core.core_network.fragment.MatchEvents
import com.valvorix.core.core_network.fragment.MatchTeams
import com.valvorix.core.core_network.fragment.TeamsAdapter
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter

object MatchStatusDataAdapter : Adapter<GetMatchBroadcastQuery.Stat_match> {
    /**
     * The first pass picks up only these three names. Keys that belong only to the fragments are
     * skipped here and read during the rewinds.
     */
    private val RESPONSE_NAMES = listOf("__typename", "matchStatus", "hadPenalties")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMatchBroadcastQuery.Stat_match {

        var __typename: String? = null

        var _matchStatus: MatchStatus? = null
        var _hadPenalties: Boolean? = null
        var _matchEvents: MatchEvents? = null
        var _matchTeams: MatchTeams? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {

                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
                2 -> _hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each fragment is read from the same object, so the reader goes back to its start first
        reader.rewind()
        _matchEvents = EventsAdapter.fromJson(reader, customScalarAdapters)
        reader.rewind()
        _matchTeams = TeamsAdapter.fromJson(reader, customScalarAdapters)

        // These checks come after both fragment reads, so an error inside a fragment surfaces
        // before a missing plain field does. Because missingField throws, the three values reach
        // the constructor as non-null.
        if (__typename == null) {
            missingField(reader, "__typename")
        }
        if (_matchStatus == null) {
            missingField(reader, "matchStatus")
        }
        if (_hadPenalties == null) {
            missingField(reader, "hadPenalties")
        }

        return GetMatchBroadcastQuery.Stat_match(
            __typename = __typename,
            matchStatus = _matchStatus,
            hadPenalties = _hadPenalties,
            matchEvents = _matchEvents,
            matchTeams = _matchTeams
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMatchBroadcastQuery.Stat_match) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("matchStatus")
        MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
        writer.name("hadPenalties")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)

        // The fragment adapters write no name first, so their fields land as extra keys beside
        // hadPenalties in one object.
        EventsAdapter.toJson(writer, customScalarAdapters, value.matchEvents)
        TeamsAdapter.toJson(writer, customScalarAdapters, value.matchTeams)
    }
}
