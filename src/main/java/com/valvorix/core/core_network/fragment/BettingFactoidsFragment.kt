/*
 * Holds a parsed betting-factoid selection as immutable data classes: an optional BettingFactoid
 * wraps a list of entries, and each entry pairs a StatBettingFactoidType and its text with a Logo.
 * Logo is a polymorphic holder keyed by __typename, with one nullable branch for a single image
 * and one for two images. Each image reference carries only a main string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.StatBettingFactoidType

public data class BettingFactoidsFragment(
  val bettingFactoid: BettingFactoid?,
) : Fragment.Data {
    typealias OneFactoidLogo = com.valvorix.core.core_network.fragment.FactoidFragment.OneFactoidLogo
  public data class BettingFactoid(
    val list: kotlin.collections.List<List>,
  )

  public data class List(
    /**
     * Factoid type
     */
    val type: StatBettingFactoidType,
    /**
     * Factoid text
     */
    val text: String,
    /**
     * Factoid's logo
     */
    val logo: Logo,
  )

  /**
   * Read __typename to tell which branch applies; both branch fields are nullable, so callers must
   * cope with neither being set.
   */
  public data class Logo(
    val __typename: String,
    val onStatOneFactoidLogo: com.valvorix.core.core_network.fragment.FactoidFragment.OneFactoidLogo?,
    val onStatDoubleFactoidLogo: OnStatDoubleFactoidLogo?,
  )

  public data class OnStatDoubleFactoidLogo(
    /**
     * First logo
     */
    val src1: Src1?,
    /**
     * Second logo
     */
    val src2: Src2?,
  )

  public data class OnStatOneFactoidLogo(
    /**
     * Logo for factoid
     */
    val src: Src?,
  )

  /**
   * First logo
   */
  public data class Src1(
    val main: String,
  )

  /**
   * Second logo
   */
  public data class Src2(
    val main: String,
  )

  /**
   * Logo for factoid
   */
  public data class Src(
    val main: String,
  )
}
