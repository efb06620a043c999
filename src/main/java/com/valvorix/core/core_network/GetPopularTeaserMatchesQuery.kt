/*
 * Describes the GetPopularTeaserMatches GraphQL query, which asks teaserQueries for a given number
 * of popular matches. Each match is read through MatchShortTeaserDataFragment, with its teams,
 * scores, minute, status and favourite and subscription flags. TeaserMatchesCountAdapter writes
 * the single count variable. TeaserQueriesDataAdapter reads the response into Data, then
 * TeaserQueries and its PopularMatch entries.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.TeaserMatchesCountAdapter
import com.valvorix.core.core_network.adapter.TeaserQueriesDataAdapter
import com.valvorix.core.core_network.fragment.MatchShortTeaserDataFragment

/**
 * teaserMatchesCount is sent as the required Int! variable and passed to popularMatches(count:).
 * For example, a value of 5 makes the request carry count: 5.
 */
class GetPopularTeaserMatchesQuery(
    val teaserMatchesCount: Int,
) : Query<GetPopularTeaserMatchesQuery.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Variables are written by TeaserMatchesCountAdapter, so a new constructor property
        // reaches the request only if that adapter writes it.
        TeaserMatchesCountAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }


    override fun adapter(): Adapter<Data> = TeaserQueriesDataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "b755f24ac6a865aeb9cc86d8659cae9a43bd927f3d7f3b08f8b0dda722de3855"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "query GetPopularTeaserMatches(\$teaserMatchesCount: Int!) { teaserQueries { popularMatches(count: \$teaserMatchesCount) { __typename ...MatchShortTeaserDataFragment } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortTeaserDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites isUserSubscribed matchStatus periodId hadPenalties dateOnly }"

        const val OPERATION_NAME: String = "GetPopularTeaserMatches"
    }

    /**
     * teaserQueries may be null, and so may popularMatches below it. Both an absent root and an
     * absent list need handling before any match is read.
     */
    data class Data(
        val teaserQueries: TeaserQueries?,
    ) : Query.Data

    /**
     * Pairs the response's __typename with the match data read through
     * MatchShortTeaserDataFragment.
     */
    data class PopularMatch(
        val __typename: String,
        val matchShortTeaserDataFragment: MatchShortTeaserDataFragment,
    )

    data class TeaserQueries(
        val popularMatches: List<PopularMatch>?,
    )
}
