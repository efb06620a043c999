/*
 * Builds a TournamentWithMatches from an object carrying a tournament reference and a list of
 * matches, and writes it back. Both fields are required. The tournament is read through a buffered
 * wrapper around TypedFragmentWrapperAdapter, and each element of the matches array through a
 * buffered TypedNodeAdapter wrapper that list() collects. toJson emits the two names in the same
 * order.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.fragment.Match as TypedNode
import com.valvorix.core.core_network.fragment.MatchFragment.TournamentRef
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object TournamentMatchesAdapter : Adapter<TournamentWithMatches> {
    private val RESPONSE_NAMES = listOf("tournament", "matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentWithMatches {
        var tournamentRef: TournamentRef? = null
        var matches: List<TypedNode>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tournamentRef = TypedFragmentWrapperAdapter.obj(true).fromJson(reader, customScalarAdapters)
                // list() expects a JSON array; an empty array gives an empty list, which passes
                // the null check below.
                1 -> matches = TypedNodeAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Only a field that never appeared is rejected; missingField throws, which also narrows
        // both values to non-null.
        if (tournamentRef == null) {
            missingField(reader, "tournament")
        }

        if (matches == null) {
            missingField(reader, "matches")
        }

        return TournamentWithMatches(tournamentRef, matches)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentWithMatches) {
        writer.name("tournament")
        TypedFragmentWrapperAdapter.obj(true).toJson(writer, customScalarAdapters, value.tournament)

        writer.name("matches")
        TypedNodeAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.matches)
    }
}
