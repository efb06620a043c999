/*
 * Reads and writes MatchMeetingsFragment inside a JSON object that the caller has already opened:
 * an optional list of matches and an optional stat object. Matches use LastMessageAdapter in a
 * buffered object wrapper, nullable per element and for the whole list. stat uses
 * RecordStatsAdapter in a plain nullable object wrapper.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object MatchesStatAdapter : Adapter<MatchMeetingsFragment> {

    private val RESPONSE_NAMES = listOf("matches", "stat")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchMeetingsFragment) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchMeetingsFragment {
        var matches: List<MatchContainerFragment.Match?>? = null
        var stat: RecordStatsFragment.Stat? = null
        // Fields are matched by index in RESPONSE_NAMES in any order, until selectName returns no
        // listed index.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // For example, "matches":[{…},null] yields two entries with the second one null,
                // and "matches":null yields null.
                0 -> matches =
                    LastMessageAdapter
                        .obj(true)
                        .nullable()
                        .list()
                        .nullable()
                        .fromJson(
                            reader,
                            customScalarAdapters
                        )

                1 -> stat =
                    RecordStatsAdapter.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }
        // Neither field is required, so no missingField check runs. An empty object {} gives both
        // fields as null.
        return MatchMeetingsFragment(matches = matches, stat = stat)
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchMeetingsFragment) {
        writer.name("matches")
        LastMessageAdapter
            .obj(true)
            .nullable()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.matches)
        // stat always follows matches, and a null value is written as an explicit JSON null.
        writer.name("stat")
        RecordStatsAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.stat
        )
    }
}
