/*
 * Holds a parsed person-tag fragment: an id, a title, an optional logo, an extra object and an
 * optional stat object. Each nested class mirrors one level of the response's object nesting.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class TagPersonInfoFragment(
  val id: String,
  val title: Title,
  val logo: Logo?,
  val extra: Extra,
  val statObject: StatObject?,
) : Fragment.Data {
  data class Title(
    val defaultValue: String?,
  )

  data class Logo(
    val url: Any,
  )

  /**
   * __typename holds the concrete type name, and onTagPersonExtra holds the nullable type-specific
   * fields.
   */
  data class Extra(
    val __typename: String,
    val onTagPersonExtra: OnTagPersonExtra?,
  )

  data class OnTagPersonExtra(
    val firstName: FirstName?,
    val lastName: LastName?,
    val lastNameAlt: LastNameAlt?,
  )

  data class FirstName(
    val defaultValue: String?,
  )

  data class LastName(
    val defaultValue: String?,
  )

  data class LastNameAlt(
    val defaultValue: String?,
  )

  data class StatObject(
    val __typename: String,
    val onStatPlayer: OnStatPlayer?,
  )

  data class OnStatPlayer(
    val picture: Picture,
  )

  data class Picture(
    val main: String,
  )
    data class PersonExtra(
        val __typename: String?,
        val onTagPersonExtra: OnTagPersonExtra?,
    )

    /**
     * Tag takes its title from TagPersonFullInfoFragment and its extra from
     * TagPlayerRecommendationInfoFragment, not from the classes nested here.
     */
    data class Tag(
        val title: TagPersonFullInfoFragment.Title,
        val extra: TagPlayerRecommendationInfoFragment.Extra,
    )

}
