/*
 * Holds a team's id, name, required logo and optional tag; the tag carries its typename, id and a
 * TagTeamInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class MatchTeamInfoFragment(
  val id: String,
  val name: String,
  val logo: LogoFragment.Logo,
  val tag: Tag?,
) : Fragment.Data {
  data class Tag(
    val __typename: String,
    val id: String,
    val tagTeamInfoFragment: TagTeamInfoFragment,
  )

  data class Logo(
    val main: String,
  )
}
