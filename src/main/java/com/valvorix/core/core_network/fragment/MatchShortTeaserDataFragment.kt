/*
 * Holds the short teaser data for one match from a GraphQL fragment: identifiers, timing, round,
 * both sides, user flags, status and period. equals, hashCode and toString are written out by hand
 * over all twelve constructor properties, so two instances are equal exactly when every value
 * matches. The nested Away and Home classes each pair a __typename with team data and follow the
 * same pattern, so comparing the away side also compares its nested team fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId

/**
 * Four properties are nullable: away, home, inFavorites and periodId. All the others must be
 * present to build an instance.
 */
public class MatchShortTeaserDataFragment(
  public val id: String,
  public val currentMinute: String,
  public val scheduledAtStamp: Int,
  public val hadPenalties: Boolean,
  public val roundName: String,
  public val away: Away?,
  public val home: com.valvorix.core.core_network.fragment.Home?,
  public val inFavorites: Boolean?,
  public val isUserSubscribed: Boolean,
  public val matchStatus: MatchStatus,
  public val periodId: StatPeriodId?,
  public val dateOnly: Boolean,
) : Fragment.Data {
  /**
   * Checks identity first, then type, then each property in declaration order, and returns false
   * at the first difference. Nullable properties compare with ==, so two nulls count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MatchShortTeaserDataFragment) return false
    if (id != other.id) return false
    if (currentMinute != other.currentMinute) return false
    if (scheduledAtStamp != other.scheduledAtStamp) return false
    if (hadPenalties != other.hadPenalties) return false
    if (roundName != other.roundName) return false
    if (away != other.away) return false
    if (home != other.home) return false
    if (inFavorites != other.inFavorites) return false
    if (isUserSubscribed != other.isUserSubscribed) return false
    if (matchStatus != other.matchStatus) return false
    if (periodId != other.periodId) return false
    if (dateOnly != other.dateOnly) return false
    return true
  }

  /**
   * Combines the property hashes with the multiply-by-31 scheme, in the same order as equals, so
   * equal instances get equal hashes. scheduledAtStamp is added as the Int itself, each null
   * property adds 0, and overflow wraps silently. For example, an id hash of 5 and a currentMinute
   * hash of 7 give 31*5+7 = 162 after the first two steps.
   */
  override fun hashCode(): Int {
    var __result = id.hashCode()
    __result = 31 * __result + currentMinute.hashCode()
    __result = 31 * __result + scheduledAtStamp
    __result = 31 * __result + hadPenalties.hashCode()
    __result = 31 * __result + roundName.hashCode()
    __result = 31 * __result + (away?.hashCode() ?: 0)
    __result = 31 * __result + (home?.hashCode() ?: 0)
    __result = 31 * __result + (inFavorites?.hashCode() ?: 0)
    __result = 31 * __result + isUserSubscribed.hashCode()
    __result = 31 * __result + matchStatus.hashCode()
    __result = 31 * __result + (periodId?.hashCode() ?: 0)
    __result = 31 * __result + dateOnly.hashCode()
    return __result
  }

  /**
   * Lists every property by name, and nested values print through their own toString.
   */
  override fun toString(): String = """MatchShortTeaserDataFragment(id=$id, currentMinute=$currentMinute, scheduledAtStamp=$scheduledAtStamp, hadPenalties=$hadPenalties, roundName=$roundName, away=$away, home=$home, inFavorites=$inFavorites, isUserSubscribed=$isUserSubscribed, matchStatus=$matchStatus, periodId=$periodId, dateOnly=$dateOnly)"""

  /**
   * Wraps a team fragment together with its GraphQL __typename. Both fields are required and both
   * take part in equals and hashCode.
   */
  public class Away(
    public val __typename: String,
    public val matchTeamShortDataFragment: MatchTeamShortDataFragment,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Away) return false
      if (__typename != other.__typename) return false
      if (matchTeamShortDataFragment != other.matchTeamShortDataFragment) return false
      return true
    }

    /**
     * Gives 31 times the typename hash plus the fragment hash, using the same two fields as
     * equals.
     */
    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + matchTeamShortDataFragment.hashCode()
      return __result
    }

    override fun toString(): String = """Away(__typename=$__typename, matchTeamShortDataFragment=$matchTeamShortDataFragment)"""
  }

  /**
   * Has the same shape as Away: a __typename paired with team data, equal only when both fields
   * match.
   */
  public class Home(
    public val __typename: String,
    public val matchTeamShortDataFragment: MatchTeamShortData,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Home) return false
      if (__typename != other.__typename) return false
      if (matchTeamShortDataFragment != other.matchTeamShortDataFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var __result = __typename.hashCode()
      __result = 31 * __result + matchTeamShortDataFragment.hashCode()
      return __result
    }

    override fun toString(): String = """Home(__typename=$__typename, matchTeamShortDataFragment=$matchTeamShortDataFragment)"""
  }
}
