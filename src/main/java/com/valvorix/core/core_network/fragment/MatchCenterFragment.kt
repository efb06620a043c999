/*
 * Holds match-center data as a live-match count and a list of tournaments. Each tournament pairs a
 * tournament reference with its matches, and both wrap another fragment alongside its __typename.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

public data class MatchCenterFragment(
  public val liveMatchesCount: Int,
  public val tournaments: List<TournamentWithMatches>
) : Fragment.Data {
  public data class TournamentWithMatches(
    public val tournament: TournamentRef,
    public val matches: List<Match>
  ) {
    /**
     * Prints as "Tournament(" here and as "Tournament1(" for TournamentRef, not under either class
     * name.
     */
    override fun toString(): String =
        "Tournament(tournament=" + tournament + ", matches=" + matches + ")"
  }

  public data class TournamentRef(
    public val __typename: String,
    public val matchTournamentFragment: MatchTournamentFragment
  ) {
    override fun toString(): String =
        "Tournament1(__typename=" + __typename + ", matchTournamentFragment=" + matchTournamentFragment + ")"
  }

  public data class Match(
    public val __typename: String,
    public val matchLiteTeaserDataFragment: MatchLiteTeaserDataFragment
  )
}
