/*
 * Reads one teamRankHistory entry in two stages. It first finds __typename, then rewinds and lets
 * RankingSeasonAdapter or RoundSeasonResultAdapter read the same object, each only for a type that
 * matches. The result keeps the typename and fills only the branches the type check selected.
 * toJson writes __typename and then the fields of each non-null branch into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

/**
 * Maps one teamRankHistory entry by its "__typename": a league rank ("statRank") or a cup result
 * ("statRankCup"); each branch is filled only for its own typename.
 */
object StatRankFieldsAdapter : Adapter<GetTeamRanksInTournamentQuery.TeamRankHistory> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetTeamRanksInTournamentQuery.TeamRankHistory {
        var typename: String? = null
        var onStatRank: GetTeamRanksInTournamentQuery.OnStatRank? = null
        var onStatRankCup: GetTeamRanksInTournamentQuery.OnStatRankCup? = null

        // Only __typename is looked for here; the branch adapters read the other fields later,
        // after the rewind.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // An entry without __typename throws IllegalStateException straight away, because it
        // cannot be matched to either branch.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // The check is true when the typename is among the listed possible types. For "statRank",
        // RankingSeasonAdapter reads the entry and onStatRankCup stays null.
        if (possibleTypes("statRank").evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The loop has already moved past __typename, so the reader must go back to the start
            // of the object before the branch adapter reads it.
            reader.rewind()
            onStatRank = RankingSeasonAdapter.fromJson(reader, customScalarAdapters)
        }

        // This check runs on its own, apart from the first, so each branch gets its own rewind. A
        // typename that matches neither check leaves both branches null without raising an error.
        if (possibleTypes("statRankCup").evaluate(customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            onStatRankCup = RoundSeasonResultAdapter.fromJson(reader, customScalarAdapters)
        }

        return GetTeamRanksInTournamentQuery.TeamRankHistory(
            __typename = typename,
            onStatRank = onStatRank,
            onStatRankCup = onStatRankCup,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamRanksInTournamentQuery.TeamRankHistory,
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Branch fields are written without a name of their own, so they share the object with
        // __typename; a null branch writes nothing.
        value.onStatRank?.let { RankingSeasonAdapter.toJson(writer, customScalarAdapters, it) }
        value.onStatRankCup?.let { RoundSeasonResultAdapter.writeValue(writer, customScalarAdapters, it) }
    }
}
