/*
 * Holds one squad player's fragment data: required identity, name and avatar fields, a nullable
 * list of nationalities and a nullable tag that wraps TagPersonInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class MatchSquadPlayerFragment(
  val id: String,
  val dateOfBirth: String,
  val nationality: List<Nationality>?,
  val avatar: Avatar,
  val firstName: String,
  val lastName: String,
  val name: String,
  val tag: Tag?
) : Fragment.Data {
  data class Nationality(
    val picture: PictureFragment.Picture,
    val name: String
  )

  data class Picture(
    val main: String
  )

  data class Avatar(
    val main: String
  )

  data class Tag(
    val __typename: String,
    val id: String,
    val tagPersonInfoFragment: TagPersonInfoFragment
  )
}
