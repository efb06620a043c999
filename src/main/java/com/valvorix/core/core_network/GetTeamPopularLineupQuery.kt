/*
 * Defines the GetTeamPopularLineup GraphQL query, which fetches one team's most popular lineup for
 * a season and a list of season names in a single request. Through the Apollo Query contract,
 * variable writing goes to SeasonIdsInputAdapter and parsing goes to StatWrapperAdapter4. The
 * nested data classes below mirror the fields selected in the document.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.adapter.SeasonIdsInputAdapter
import com.valvorix.core.core_network.adapter.StatWrapperAdapter4
import com.valvorix.core.core_network.fragment.TeamMostPopularLineupFragment
import com.valvorix.core.core_network.fragment.VerticalFragments

data class GetTeamPopularLineupQuery(
  val id: String,
  val seasonId: String,
  val seasonsId: List<String>,
) : com.apollographql.apollo3.api.Query<GetTeamPopularLineupQuery.Data> {
  private var deferred: Boolean = false

  // Query document
  override fun document(): String = Companion.document()

  override fun id(): String = "1648b7b5365b4ce99057782c9b7612e5a9b2097cea53b61b9589603515635211"

  // Operation name
  override fun name(): String = "GetTeamPopularLineup"

  // Writes the query variables
  override fun serializeVariables(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // The document declares all three variables non-null, as ID!, ID! and [String!]!, which
    // matches the non-null constructor parameters.
    SeasonIdsInputAdapter.write(writer, this, customScalarAdapters, withDefaults)
  }

  override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
      com.apollographql.apollo3.api.Adapters.obj(StatWrapperAdapter4,
          false)

  // Never set, stays false
  override val ignoreErrors: Boolean get() = deferred

  companion object {
    /**
     * seasonId selects the season for popularLineup, while seasonsId is a list passed to
     * stat_season. TagPersonInfoFragment is defined here as well because
     * TeamMostPopularLineupFragment spreads it for each player's tag, and GraphQL requires every
     * spread fragment to be defined in the document.
     */
    fun document(): String = "query GetTeamPopularLineup(${"$"}id: ID!, ${"$"}seasonId: ID!, ${"$"}seasonsId: [String!]!) { stat { football { stat_team(id: ${"$"}id) { popularLineup(idSeason: ${"$"}seasonId) { __typename ...TeamMostPopularLineupFragment } } stat_season(id: ${"$"}seasonsId) { teamSeasonName } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment TeamMostPopularLineupFragment on statTeamPopularLineup { formation lineup { players { coordinates { vertical { x y } } appearances jerseyNumber player { id firstName lastName name tag { __typename id ...TagPersonInfoFragment } } } } }"
  }

  data class Data(
    val stat: Stat,
  ) : com.apollographql.apollo3.api.Operation.Data

  data class Stat(
    val football: Football,
  )

  /**
   * The two lookups are nullable independently, so a null team result does not affect the season
   * list, and a null season list does not affect the team result.
   */
  data class Football(
    val stat_team: Stat_team?,
    val stat_season: List<Stat_season>?,
  )

  data class Stat_team(
    val popularLineup: PopularLineup?,
  )

  data class Stat_season(
    val teamSeasonName: String,
  )

  /**
   * Holds the __typename from the selection alongside the fields read through
   * TeamMostPopularLineupFragment.
   */
  data class PopularLineup(
    val __typename: String,
    val teamMostPopularLineupFragment: com.valvorix.core.core_network.fragment.TeamMostPopularLineupFragment,
  )
    data class FootballTeam(
        val statTeam: Stat_team?,
        val statSeason: List<Stat_season?>?,
    )

}
