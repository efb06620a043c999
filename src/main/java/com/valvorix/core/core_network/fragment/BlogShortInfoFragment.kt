/*
 * Immutable holder of a blog's id, title, optional avatar and description, subscriber count and
 * founder, used as GraphQL fragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class BlogShortInfoFragment(
  val id: String,
  val title: String,
  val avatar: AvatarFragment.Avatar?,
  val subscribersCount: Int,
  val description: String?,
  val founder: Founder
) : Fragment.Data {
  data class Avatar(
    val url: Any
  )

  data class Founder(
    val id: String,
    val name: String
  )
}
