/*
 * Declares an Apollo GraphQL query that fetches one team's teaser matches: recent, upcoming and
 * current. `teamId` is the only variable and is written through the variables adapter. The data
 * adapter reads the response into `Data` → `Stat` → `Football` → `Stat_team` → `Teaser`. Each
 * match in the teaser is wrapped in a `MatchShortDataFragment`.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.GetTeamTeaserMatchesQueryDataAdapter
import com.valvorix.core.core_network.adapter.GetTeamTeaserMatchesQueryVariablesAdapter
import com.valvorix.core.core_network.fragment.MatchShortDataFragment

/**
 * `teamId` is a non-null String, sent as the GraphQL `ID!` variable.
 */
data class GetTeamTeaserMatchesQuery(
  val teamId: String
) : Query<GetTeamTeaserMatchesQuery.Data> {
  override val ignoreErrors: Boolean = false

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing is delegated to the variables adapter, which receives this instance and the
    // `withDefaultValues` flag unchanged.
    GetTeamTeaserMatchesQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetTeamTeaserMatchesQueryDataAdapter.obj()

  data class Data(
    val stat: GetTeamTeaserMatchesQuery.Stat,
  ) : Operation.Data

  data class Stat(
    val football: GetTeamTeaserMatchesQuery.Football,
  )

  /**
   * `stat_team` and `teaser` are both nullable, so callers must null-check each level before
   * reaching the match lists.
   */
  data class Football(
    val stat_team: GetTeamTeaserMatchesQuery.Stat_team?,
  )

  data class Stat_team(
    val teaser: GetTeamTeaserMatchesQuery.Teaser?,
  )

  /**
   * The document passes the fixed arguments `last: 1` and `next: 2` rather than variables, so
   * these counts can only change by editing the document. `current` is a single object, not a
   * list.
   */
  data class Teaser(
    val last: List<GetTeamTeaserMatchesQuery.Last?>?,
    val next: List<GetTeamTeaserMatchesQuery.Next?>?,
    val current: GetTeamTeaserMatchesQuery.Current?,
  )

  /**
   * `Last`, `Next` and `Current` have the same shape but stay separate classes, one for each
   * response field.
   */
  data class Last(
    val __typename: String,
    val matchShortDataFragment: MatchShortDataFragment,
  )

  data class Next(
    val __typename: String,
    val matchShortDataFragment: MatchShortDataFragment,
  )

  data class Current(
    val __typename: String,
    val matchShortDataFragment: MatchShortDataFragment,
  )

  companion object {
    /**
     * `MatchShortDataFragment` uses `MatchTeamShortDataFragment` for `home` and `away`, which in
     * turn uses `TagTeamInfoFragment`. It also spreads `MatchBettingOddsFragment`. Every one of
     * these fragments must be present in this string.
     */
    val QUERY_DOCUMENT: String
      get() = "query GetTeamTeaserMatches(\$teamId: ID!) { stat { football { stat_team(id: \$teamId) { teaser(last: 1, next: 2) { last { __typename ...MatchShortDataFragment } next { __typename ...MatchShortDataFragment } current { __typename ...MatchShortDataFragment } } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamShortDataFragment on statTeamMatch { team { id name tag { __typename id ...TagTeamInfoFragment } logo { main } } score penaltyScore }  fragment MatchBettingOddsFragment on statMatch { bettingOdds { bookmaker { id name } hxa { h x a } } }  fragment MatchShortDataFragment on statMatch { __typename id currentMinute scheduledAtStamp hadPenalties isUserSubscribed roundName away { __typename ...MatchTeamShortDataFragment } home { __typename ...MatchTeamShortDataFragment } inFavorites matchStatus periodId dateOnly ...MatchBettingOddsFragment }"

    const val OPERATION_ID: String = "a728751ba49d0b2ee6a016c2071889d17b4ece5c6beacb74c1b8f90b8f5afadb"
    const val OPERATION_NAME: String = "GetTeamTeaserMatches"
  }
}
