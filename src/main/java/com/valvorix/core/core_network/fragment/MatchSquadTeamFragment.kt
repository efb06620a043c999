/*
 * Holds a team's squad data for a match, made of a required starting lineup and an optional
 * formation. Equality and hashing cover both properties, and a null formation adds 0 to the hash.
 * Starting_lineup and Manager carry a __typename with fragment data, while Formation holds a
 * single code. Each of these classes gives value equality over all of its fields.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

public class MatchSquadTeamFragment(
  public val starting_lineup: com.valvorix.core.core_network.fragment.MatchSquadFragment.StartingLineup,
  public val formation: Formation?,
) : Fragment.Data {
    typealias StartingLineup = com.valvorix.core.core_network.fragment.MatchSquadFragment.StartingLineup
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MatchSquadTeamFragment) return false
    if (starting_lineup != other.starting_lineup) return false
    if (formation != other.formation) return false
    return true
  }

  /**
   * Starts from the lineup hash and folds in the formation, so two squads with equal lineups and
   * no formation hash alike.
   */
  override fun hashCode(): Int {
    var __result = starting_lineup.hashCode()
    __result = 31 * __result + (formation?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String = "MatchSquadTeamFragment(starting_lineup=$starting_lineup, formation=$formation)"

  /**
   * Keeps the previous flag and an optional manager beside the lineup list fragment. equals and
   * hashCode use all four fields in declaration order.
   */
  public class Starting_lineup(
    public val __typename: String,
    public val previous: Boolean,
    public val manager: Manager?,
    public val matchSquadLineUpListFragment: MatchSquadLineUpListFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Starting_lineup) return false
      if (__typename != other.__typename) return false
      if (previous != other.previous) return false
      if (manager != other.manager) return false
      if (matchSquadLineUpListFragment != other.matchSquadLineUpListFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + previous.hashCode()
      // A null manager contributes 0, so such a lineup's hash depends only on the other three
      // fields.
      __result = 31 * __result + (manager?.hashCode() ?: 0)
      __result = 31 * __result + matchSquadLineUpListFragment.hashCode()
      return __result
    }

    override fun toString(): String = "Starting_lineup(__typename=$__typename, previous=$previous, manager=$manager, matchSquadLineUpListFragment=$matchSquadLineUpListFragment)"
  }

  /**
   * Pairs a __typename with manager fragment data. Starting_lineup.manager is typed with this
   * class and may be null.
   */
  public class Manager(
    public val __typename: String,
    public val statManagerFragment: StatManagerFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Manager) return false
      if (__typename != other.__typename) return false
      if (statManagerFragment != other.statManagerFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + statManagerFragment.hashCode()
      return __result
    }

    override fun toString(): String = "Manager(__typename=$__typename, statManagerFragment=$statManagerFragment)"
  }

  /**
   * Wraps one code string, and both equals and hashCode depend only on it. Two Formations with the
   * same code therefore behave as the same key in hashed collections.
   */
  public class Formation(
    public val code: String,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Formation) return false
      if (code != other.code) return false
      return true
    }

    override fun hashCode(): Int = code.hashCode()

    override fun toString(): String = "Formation(code=$code)"
  }
}
