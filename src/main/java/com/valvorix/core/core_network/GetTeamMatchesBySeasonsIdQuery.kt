/*
 * Defines a GraphQL query that fetches, for a list of season ids, each season's dates and
 * tournament and the matches of one team, optionally filtered by result. Variables are written by
 * TeamResultInputAdapter from this query's own fields, and the response is read by
 * StatWrapperAdapter7 into the nested Data classes, which mirror the selection set in
 * QUERY_DOCUMENT.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.StatWrapperAdapter7
import com.valvorix.core.core_network.adapter.TeamResultInputAdapter
import com.valvorix.core.core_network.fragment.MatchShortDataFragment

data class GetTeamMatchesBySeasonsIdQuery(
    val ids: List<String>,
    val idTeam: String,
    val result: Optional<String>
) : Query<GetTeamMatchesBySeasonsIdQuery.Data> {
    override val ignoreErrors: Boolean = false

    override fun id(): String = "60655077b868f83b4d069ce18aae49814a183d549080e0149dbd590f58a6957a"

    override fun document(): String = QUERY_DOCUMENT

    override fun name(): String = "GetTeamMatchesBySeasonsId"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Passes the whole query instance, so the adapter reads ids, idTeam and result straight
        // from these properties.
        TeamResultInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the adapter as an object adapter, and that adapter must produce the Data tree
     * below.
     */
    override fun adapter(): Adapter<Data> = StatWrapperAdapter7.obj()


    @Suppress("LocalVariableName")
    companion object {
        // The getter builds the string on every access; ${'$'} emits a literal dollar sign so that
        // $ids and the other variables are not treated as Kotlin templates.
        val QUERY_DOCUMENT: String
            get() = "query GetTeamMatchesBySeasonsId(${'$'}ids: [String!]!, ${'$'}idTeam: ID!, ${'$'}result: statResult) { stat { football { stat_season(id: ${'$'}ids) { id startDate endDate tournament { id name competitionFormat tag { id title { defaultValue } } } matches(idTeam: ${'$'}idTeam, result: ${'$'}result) { __typename ...MatchShortDataFragment } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly ...MatchBettingOddsFragment }"
    }

    data class Data(
        val stat: Stat
    ) : Operation.Data

    data class Stat(
        val football: Football
    )

    data class Football(
        val `stat_season`: List<Stat_season?>?
    )

    data class Stat_season(
        val id: String,
        val startDate: String,
        val endDate: String,
        val tournament: Tournament,
        val matches: List<Match>?
    )

    data class Tournament(
        val id: String,
        val name: String,
        val competitionFormat: String,
        val tag: Tag?
    )

    data class Tag(
        val id: String,
        val title: Title
    )

    data class Title(
        val defaultValue: String?
    )

    /**
     * __typename is kept beside the fragment data because the document selects it together with
     * ...MatchShortDataFragment.
     */
    data class Match(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment
    )
}
