/*
 * Holds a parsed season fragment: the season id, its end date, its tournament and that
 * tournament's optional tag. Tag takes its title and extra types from TitleFragment and TeamData,
 * not from the Title and Extra classes nested here.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class SeasonTournamentFragment(
  val id: String,
  val endDate: String,
  val tournament: Tournament,
) : Fragment.Data {
  data class Tournament(
    val id: String,
    val name: String,
    val tag: Tag?,
  )

  data class Tag(
    val id: String,
    val title: TitleFragment.Title,
    val extra: TeamData.Extra,
  )

  data class Title(
    val defaultValue: String?,
  )

  data class Extra(
    val __typename: String,
    val onTagTournamentExtra: OnTagTournamentExtra?,
  )

  data class OnTagTournamentExtra(
    val interfaceTitle: InterfaceTitle?,
  )

  data class InterfaceTitle(
    val defaultValue: String?,
  )
}
