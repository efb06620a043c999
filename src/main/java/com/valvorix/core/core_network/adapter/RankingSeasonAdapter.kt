/*
 * Builds GetTeamRanksInTournamentQuery.OnStatRank from the current JSON object, reading the
 * integer ranking with IntAdapter and the season object with SeasonInfoAdapter.
 * StatRankFieldsAdapter calls it on a rewound reader, so it reads the same entry object that
 * carried __typename.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.GetTeamRanksInTournamentQuery

/**
 * Reads and writes the "statRank" branch of a teamRankHistory entry: the required ranking and its
 * optional season.
 */
object RankingSeasonAdapter : Adapter<GetTeamRanksInTournamentQuery.OnStatRank> {
    /**
     * selectName returns 0 for ranking and 1 for season, and the when branches rely on this order.
     */
    private val RESPONSE_NAMES = listOf("ranking", "season")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamRanksInTournamentQuery.OnStatRank {
        var ranking: Int? = null
        var season: GetTeamRanksInTournamentQuery.Season? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // IntAdapter has no nullable wrapper, so a JSON null ranking is not accepted.
                0 -> ranking = IntAdapter.fromJson(reader, customScalarAdapters)
                // A missing or null season leaves the field null.
                1 -> season = SeasonInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, {"__typename":"statRank","ranking":3} yields ranking 3 and season null; if
        // ranking is missing, missingField throws.
        return GetTeamRanksInTournamentQuery.OnStatRank(
            ranking = ranking ?: missingField(reader, "ranking"),
            season = season,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamRanksInTournamentQuery.OnStatRank,
    ) {
        // Only the two own fields are written; StatRankFieldsAdapter has already written
        // __typename into the same object.
        writer.name("ranking")
        IntAdapter.toJson(writer, customScalarAdapters, value.ranking)
        writer.name("season")
        SeasonInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.season)
    }
}
