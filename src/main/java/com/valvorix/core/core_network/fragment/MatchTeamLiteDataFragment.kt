/*
 * Holds a team's id, name, optional tag and optional logo; the tag keeps its __typename beside the
 * team info fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class MatchTeamLiteDataFragment(
  val id: String,
  val name: String,
  val tag: Tag?,
  val logo: Logo?
) : Fragment.Data {

  data class Tag(
    val __typename: String,
    val id: String,
    val tagTeamInfoFragment: TagTeamInfoFragment
  )

  data class Logo(
    val main: String
  )
}
