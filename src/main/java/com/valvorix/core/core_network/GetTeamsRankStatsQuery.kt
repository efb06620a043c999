/*
 * Describes a GraphQL query that loads team ranking statistics for one or more football seasons.
 * The three constructor values become the $seasonId, $limit and $attributes variables. limit and
 * attributes are Apollo Optional values, so they can be left absent rather than sent. adapter()
 * decodes the reply into a list of Stat_season entries. Each entry carries its tournament id and a
 * list of RankingTeamStat wrappers around SeasonTeamRankingStatFragment, whose items hold rank,
 * value and team.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.SeasonFeedVariablesAdapter
import com.valvorix.core.core_network.adapter.StatAdapter18
import com.valvorix.core.core_network.fragment.SeasonTeamRankingStatFragment

/**
 * seasonId maps to the non-null [String!]! variable, so an empty list is still sent. limit and
 * attributes map to nullable variables.
 */
public data class GetTeamsRankStatsQuery(
    public val seasonId: List<String>,
    public val limit: com.apollographql.apollo3.api.Optional<Int>,
    public val attributes: com.apollographql.apollo3.api.Optional<List<com.valvorix.core.core_network.type.StatRankingTeamAttribute>>,
) : com.apollographql.apollo3.api.Query<GetTeamsRankStatsQuery.Data> {
    // Not part of equals/hashCode and never set here, so c() returns false.
    private var flag: Boolean = false

    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // All three variables are written in one call by SeasonFeedVariablesAdapter, which
        // receives the whole instance.
        SeasonFeedVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
        StatAdapter18.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean get() = flag

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    public data class Data(
        public val stat: Stat,
    ) : com.apollographql.apollo3.api.Operation.Data

    public data class Stat(
        public val football: Football,
    )

    /**
     * stat_season is both nullable and a list, so callers must handle a missing list as well as an
     * empty one.
     */
    public data class Football(
        public val stat_season: List<Stat_season>?,
    )

    public data class Stat_season(
        public val id: String,
        public val shortName: String,
        public val tournament: Tournament,
        public val rankingTeamStat: List<RankingTeamStat>,
    )

    public data class Tournament(
        public val id: String,
    )

    /**
     * Each ranking entry keeps __typename beside the parsed fragment.
     */
    public data class RankingTeamStat(
        public val __typename: String,
        public val seasonTeamRankingStatFragment: SeasonTeamRankingStatFragment,
    )

    public companion object {
        /**
         * Two fragments are appended. SeasonTeamRankingStatFragment is used by rankingTeamStat,
         * and TagTeamInfoFragment is spread inside it for each team's tag, so both definitions
         * must stay in the text. The input object maps $limit to limit and $attributes to
         * attribute.
         */
        public val OPERATION_DOCUMENT: String =
            "query GetTeamsRankStats(\$seasonId: [String!]!, \$limit: Int, \$attributes: [statRankingTeamAttribute!]) { stat { football { stat_season(id: \$seasonId) { id shortName tournament { id } rankingTeamStat(input: { limit: \$limit attribute: \$attributes } ) { __typename ...SeasonTeamRankingStatFragment } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment SeasonTeamRankingStatFragment on statRankingTeamStat { items { rank value team { id name tag { __typename ...TagTeamInfoFragment } } } attribute }"

        public const val OPERATION_ID: String =
            "c18d8b5e8c33401cdc3a0254f6f0c0be7778dc503eb5179e08b6981d28d266b8"

        public const val OPERATION_NAME: String = "GetTeamsRankStats"
    }
}
