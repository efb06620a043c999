/*
 * Converts the match centre payload, a live match count plus a list of tournaments that each carry
 * their matches, between JSON and MatchCenterFragment. The outer adapter hands each tournament
 * entry to TournamentWithMatchesAdapter. That adapter passes the tournament and every match to
 * adapters that read __typename and then rewind, so a fragment adapter can read the same object
 * again. Those two are wrapped with obj(true), so their objects are buffered and can be replayed.
 * Every field read here is required, and a missing one fails the whole parse.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object LiveMatchesTournamentsAdapter : Adapter<MatchCenterFragment> {
    private val RESPONSE_NAMES = listOf("liveMatchesCount", "tournaments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterFragment {
        var liveMatchesCount: Int? = null
        var tournaments: List<MatchCenterFragment.TournamentWithMatches>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> liveMatchesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                // tournaments must be a non-null array of non-null objects; an empty array is
                // accepted and gives an empty list.
                1 -> tournaments = TournamentWithMatchesAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"liveMatchesCount":3,"tournaments":[]} gives a count of 3 with no
        // tournaments, while omitting tournaments fails.
        return MatchCenterFragment(
            liveMatchesCount = liveMatchesCount ?: missingField(reader, "liveMatchesCount"),
            tournaments = tournaments ?: missingField(reader, "tournaments")
        )
    }

    /**
     * Object braces are left to the caller, since this adapter only writes names and values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterFragment) {
        writer.name("liveMatchesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.liveMatchesCount)
        writer.name("tournaments")
        TournamentWithMatchesAdapter.obj().list().toJson(writer, customScalarAdapters, value.tournaments)
    }

    /**
     * Reads one tournament block; it is private, so the outer adapter's tournaments list is the
     * only way to reach it.
     */
    private object TournamentWithMatchesAdapter : Adapter<MatchCenterFragment.TournamentWithMatches> {
        private val RESPONSE_NAMES = listOf("tournament", "matches")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterFragment.TournamentWithMatches {
            var tournament: MatchCenterFragment.TournamentRef? = null
            var matches: List<MatchCenterFragment.Match>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered with obj(true) because TournamentRefAdapter rewinds the reader
                    // after it takes __typename.
                    0 -> tournament = TournamentRefAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // Each match is buffered the same way, and neither the list nor its elements
                    // may be null.
                    1 -> matches = MatchAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return MatchCenterFragment.TournamentWithMatches(
                tournament = tournament ?: missingField(reader, "tournament"),
                matches = matches ?: missingField(reader, "matches")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterFragment.TournamentWithMatches) {
            writer.name("tournament")
            TournamentRefAdapter.obj(true).toJson(writer, customScalarAdapters, value.tournament)
            writer.name("matches")
            MatchAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.matches)
        }
    }

    /**
     * Pairs the tournament's __typename with what CompetitionFragmentAdapter reads from the same
     * object.
     */
    private object TournamentRefAdapter : Adapter<MatchCenterFragment.TournamentRef> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterFragment.TournamentRef {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding sends the reader back to the first field of the buffered object, so
            // CompetitionFragmentAdapter sees every key, __typename included.
            reader.rewind()
            val matchTournamentFragment = CompetitionFragmentAdapter.fromJson(reader, customScalarAdapters)
            return MatchCenterFragment.TournamentRef(
                __typename = __typename ?: missingField(reader, "__typename"),
                matchTournamentFragment = matchTournamentFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterFragment.TournamentRef) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields follow __typename inside the same object rather than under a
            // nested key.
            CompetitionFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTournamentFragment)
        }
    }

    /**
     * Has the same two-pass shape as TournamentRefAdapter, but MatchFieldsAdapter reads the
     * fragment part into matchLiteTeaserDataFragment.
     */
    private object MatchAdapter : Adapter<MatchCenterFragment.Match> {
        private val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchCenterFragment.Match {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind, MatchFieldsAdapter would start after the last field and find
            // none.
            reader.rewind()
            val matchLiteTeaserDataFragment = MatchFieldsAdapter.fromJson(reader, customScalarAdapters)
            return MatchCenterFragment.Match(
                __typename = __typename ?: missingField(reader, "__typename"),
                matchLiteTeaserDataFragment = matchLiteTeaserDataFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchCenterFragment.Match) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            MatchFieldsAdapter.toJson(writer, customScalarAdapters, value.matchLiteTeaserDataFragment)
        }
    }
}
