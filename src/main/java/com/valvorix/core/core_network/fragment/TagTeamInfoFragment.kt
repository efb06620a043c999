/*
 * Holds a team tag's id, title, optional logo and extra data as Apollo fragment data. The title
 * reuses TitleFragment.Name, and the logo url is typed Any, so callers must cast it.
 */
package com.valvorix.core.core_network.fragment

data class TagTeamInfoFragment(
  val id: String,
  val title: com.valvorix.core.core_network.fragment.TitleFragment.Name,
  val logo: TagTeamInfoFragment.Logo?,
  val extra: TagTeamExtra
) : com.apollographql.apollo3.api.Fragment.Data {
  data class Title(
    val defaultValue: String?
  )

  data class Logo(
    val url: Any
  )

  data class TagTeamExtra(
    val __typename: String,
    val onTagTeamExtra: OnTagTeamExtra?
  )

  data class OnTagTeamExtra(
    val interfaceTitle: InterfaceTitle?
  )

  data class InterfaceTitle(
    val defaultValue: String?
  )
}
