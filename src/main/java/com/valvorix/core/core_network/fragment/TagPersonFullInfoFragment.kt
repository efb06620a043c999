/*
 * Holds the parsed fields of a person tag as plain data classes and implements Fragment.Data, so
 * Apollo can return it as fragment data. The nullable properties (dateOfDeath, currentClub,
 * nationality and tag) may be absent, while the others are always set. Nested values point into
 * other fragment classes such as TeamFullInfoFragment, NationalityFragment, PersonNameFragment and
 * StatPlayerFragment.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.type.Position

data class TagPersonFullInfoFragment(
  val __typename: String,
  val fieldPosition: Position,
  val dateOfBirth: String,
  val dateOfDeath: String?,
  val name: String,
  val picture: Picture,
  val currentClub: CurrentClub?,
  val height: Int,
  val weight: Int,
  val nationality: List<Nationality>?,
  val tag: Tag?,
  val statPlayerFragment: StatPlayerFragment
) : com.apollographql.apollo3.api.Fragment.Data {
  data class Picture(
    val main: String
  )

  data class CurrentClub(
    val __typename: String,
    val teamFullInfoFragment: TeamFullInfoFragment
  )

  data class Nationality(
    val name: String,
    val picture: NationalityFragment.NationalityPicture
  )

  data class NationalityPicture(
    val main: String
  )

  data class Tag(
    val title: Title,
    val extra: TagPersonExtra
  )

  data class Title(
    val defaultValue: String?
  )

  data class TagPersonExtra(
    val __typename: String,
    val onTagPersonExtra: OnTagPersonExtra?
  )

  /**
   * dateBirth and dateDeath are typed Any?, so callers must cast them before use.
   */
  data class OnTagPersonExtra(
    val dateBirth: Any?,
    val dateDeath: Any?,
    val firstName: PersonNameFragment.FirstName?,
    val lastName: LastName?
  )

  data class FirstName(
    val defaultValue: String?
  )

  data class LastName(
    val defaultValue: String?
  )
}
