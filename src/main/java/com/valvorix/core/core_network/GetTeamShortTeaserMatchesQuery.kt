/*
 * Defines a GraphQL query for a team's match teaser, asking the server for the last 1 match, the
 * next 2 matches and the current match of the given team. TeamIdWriteAdapter writes the single
 * teamId variable. StatFieldAdapter reads the response into the nested Data types. Each teaser
 * entry carries MatchShortTeaserDataFragment, so last, next and current matches share one data
 * shape.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.StatFieldAdapter
import com.valvorix.core.core_network.adapter.TeamIdWriteAdapter
import com.valvorix.core.core_network.fragment.MatchShortTeaserDataFragment

/**
 * teamId is sent as the $teamId variable, which the document declares as a non-null ID.
 */
data class GetTeamShortTeaserMatchesQuery(
    val teamId: String,
) : Query<GetTeamShortTeaserMatchesQuery.Data> {
    /**
     * Never set to true within this class, so ignoreErrors always reports the operation as not skipped.
     */
    private var isSkipped: Boolean = false

    /**
     * TeamIdWriteAdapter writes the variables, and withDefaultValues is passed through unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        TeamIdWriteAdapter.writeTeamId(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps StatFieldAdapter so the response object is parsed into Data.
     */
    override fun adapter(): Adapter<Data> = StatFieldAdapter.obj()

    override fun document(): String = documentText()

    override val ignoreErrors: Boolean get() = isSkipped

    /**
     * The name must match the operation name declared in documentText.
     */
    override fun name(): String = "GetTeamShortTeaserMatches"

    override fun id(): String = "01372a17f95c9ca37a87e1d4a208bd2a8492aca6fe0e2e7f7ae0ef77ab993720"

    data class Data(
        val stat: Stat
    ) : Operation.Data
    data class Stat(
        val football: Football
    )
    /**
     * stat_team is nullable, so a missing team comes back as null.
     */
    data class Football(
        val stat_team: Stat_team?
    )
    data class Stat_team(
        val teaser: Teaser?
    )
    /**
     * The counts come from teaser(last: 1, next: 2) in the document, and each list or current may
     * be null.
     */
    data class Teaser(
        val last: List<Last>?,
        val next: List<Next>?,
        val current: Current?
    )
    /**
     * Last, Next and Current all hold the same fragment type, so one code path can render any of
     * them.
     */
    data class Last(
        val __typename: String,
        val matchShortTeaserDataFragment: MatchShortTeaserDataFragment
    )
    data class Next(
        val __typename: String,
        val matchShortTeaserDataFragment: MatchShortTeaserDataFragment
    )
    data class Current(
        val __typename: String,
        val matchShortTeaserDataFragment: MatchShortTeaserDataFragment
    )

    companion object {
        // GraphQL document of this operation, including the fragments it uses
        fun documentText(): String = "query GetTeamShortTeaserMatches(\$teamId: ID!) { stat { football { stat_team(id: \$teamId) { teaser(last: 1, next: 2) { last { __typename ...MatchShortTeaserDataFragment } next { __typename ...MatchShortTeaserDataFragment } current { __typename ...MatchShortTeaserDataFragment } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchShortTeaserDataFragment on statMatch { id currentMinute scheduledAtStamp hadPenalties roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites isUserSubscribed matchStatus periodId hadPenalties dateOnly }"
    }
    data class StatTeam(
        val teaser: Teaser?,
    )

}
