/*
 * Defines the MatchCenter GraphQL query, which requests, for one date and timezone, the live match
 * count and the matches grouped by tournament. The Apollo runtime calls document, id and name to
 * build the request, and DateInfoAdapter.writeDateInfo, given this query, to write the variables.
 * It uses StatWrapperAdapter5 to parse the reply into the Data, Stat and Football chain declared
 * below.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.adapter.DateInfoAdapter
import com.valvorix.core.core_network.adapter.StatWrapperAdapter5
import com.valvorix.core.core_network.fragment.MatchCenterFragment
import com.valvorix.core.core_network.type.Language

data class MatchCenterQuery(
  val date: String,
  val language: Language,
  val timezone: String,
) : com.apollographql.apollo3.api.Query<MatchCenterQuery.Data> {
  private var deferred: Boolean = false

  // Query document
  override fun document(): String = Companion.document()

  override fun id(): String = "b7b86b5bc7107b6a09a4e6b1bcd8f3cceb7bc7e7a180b694d18eb00a55268cf0"

  // Operation name
  override fun name(): String = "MatchCenter"

  // Writes the query variables
  override fun serializeVariables(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    DateInfoAdapter.writeDateInfo(writer, this, customScalarAdapters, withDefaults)
  }

  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
      com.apollographql.apollo3.api.Adapters.obj(StatWrapperAdapter5,
          false)

  // Never set, stays false
  override val ignoreErrors: Boolean get() = deferred

  companion object {
    /**
     * date and timezone are combined into one filter object, while language is used only by
     * tabs(lang:) inside TagTournamentInfoFragment. Fragments reached through nesting, such as
     * MatchCenterFragment to MatchLiteTeaserDataFragment to MatchTeamLiteDataFragment to
     * TagTeamInfoFragment, must all be defined in this string, so adding a spread also means
     * adding its definition.
     */
    fun document(): String = "query MatchCenter(${"$"}date: String!, ${"$"}language: Language!, ${"$"}timezone: String!) { stat { football { stat_matchesLiteByDate(filter: { date: ${"$"}date timezone: ${"$"}timezone } ) { __typename ...MatchCenterFragment } } } }  fragment TagTournamentInfoFragment on Tag { id hru title { defaultValue } logo { url } tabs(lang: ${"$"}language) statObject { __typename ... on statTournament { id competitionFormat competitionType } } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } }  fragment MatchTournamentFragment on statTournament { id name tag { __typename ...TagTournamentInfoFragment } logo { main } competitionFormat competitionType country { picture(format: PNG, productType: VALVORIX) { main } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment MatchTeamLiteDataFragment on statTeamLite { id name tag { __typename id ...TagTeamInfoFragment } logo { main } }  fragment MatchLiteTeaserDataFragment on statMatchLite { id scheduledAtStamp away { __typename ...MatchTeamLiteDataFragment } home { __typename ...MatchTeamLiteDataFragment } currentMinuteMain currentMinuteOver isUserSubscribed matchStatus periodId dateOnly homeScore awayScore homePenaltyScore awayPenaltyScore }  fragment MatchCenterFragment on matchCenterResultLite { liveMatchesCount tournaments { tournament { __typename ...MatchTournamentFragment } matches { __typename ...MatchLiteTeaserDataFragment } } }"
  }

  data class Data(
    val stat: Stat,
  ) : com.apollographql.apollo3.api.Operation.Data

  data class Stat(
    val football: Football,
  )

  /**
   * The field type goes through the StatMatchesLiteByDate alias, which names the same class as
   * Stat_matchesLiteByDate. The value may be null, as its nullable type allows.
   */
  data class Football(
    val stat_matchesLiteByDate: MatchCenterQuery.StatMatchesLiteByDate?,
  )

  data class Stat_matchesLiteByDate(
    val __typename: String,
    val matchCenterFragment: MatchCenterFragment,
  )
    data class FootballMatches(
        val statMatchesLiteByDate: StatMatchesLiteByDate?,
    )

    /**
     * An alias adds no new type, so values declared under either name are interchangeable.
     */
    typealias StatMatchesLiteByDate = Stat_matchesLiteByDate

}
