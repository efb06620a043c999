/*
 * Holds a player's field position together with per-team statistics. The stat list may be null,
 * and within each Stat only team and saves may be null while the other counts are required.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment
import com.valvorix.core.core_network.type.Position

data class PlayerKeyStatisticFragment(
	val fieldPosition: Position,
	val stat: List<Stat>?
) : Fragment.Data {
	data class Stat(
		val team: Team?,
		val matchesPlayed: Int,
		val goalsScored: Int,
		val assists: Int,
		val cleanSheet: Int,
		val saves: Int?,
		val goalsConceded: Int
	)

	data class Team(
		val type: String
	)
}
