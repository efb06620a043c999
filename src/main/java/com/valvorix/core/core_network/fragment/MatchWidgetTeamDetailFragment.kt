/*
 * Holds the data of a team widget: the team's lineup entries alongside the fields of
 * MatchTeamFragment, with __typename naming the concrete type.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Team widget details
 */
public data class MatchWidgetTeamDetailFragment(
  public val __typename: String,
  public val lineup: List<Lineup?>?,
  public val matchTeamFragment: MatchTeamFragment,
) : Fragment.Data {
  /**
   * A lineup entry may have no player, but lineupStarting is always present.
   */
  public data class Lineup(
    public val lineupStarting: Boolean,
    public val player: Player?,
  )

  public data class Player(
    public val id: String,
    public val avatar: LogoFragment.Logo,
    public val firstName: String,
    public val lastName: String,
    public val name: String,
    public val tag: Tag?,
  )

  public data class Tag(
    public val __typename: String,
    public val id: String,
    public val tagPersonInfoFragment: TagPersonInfoFragment,
  )

  public data class Avatar(
    public val main: String,
  )
    /**
     * Has the same two fields as Lineup but is a separate type, so a value of one cannot be
     * assigned to the other.
     */
    data class LineupPlayer(
        val lineupStarting: Boolean,
        val player: Player?,
    )

}
