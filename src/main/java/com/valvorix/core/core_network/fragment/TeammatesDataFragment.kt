/*
 * Holds a teammate's fragment data: whether the player is in the starting lineup, plus player
 * info, a key statistic and a position. Each of the last three may be null. The nested wrappers
 * pair a __typename with an embedded fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Fragment

data class TeammatesDataFragment(
    val lineupStarting: Boolean,
    val playerInfo: PlayerInfo?,
    val keyStat: TypenamedFragments.KeyStat?,
    val playerPosition: PlayerPosition?
) : Fragment.Data {

    data class PlayerInfo(
        val __typename: String,
        val tagPlayerRecommendationInfoFragment: TagPlayerRecommendationInfoFragment
    )

    data class KeyStat(
        val __typename: String,
        val playerKeyStatisticFragment: PlayerKeyStatisticFragment
    )

    data class PlayerPosition(
        val __typename: String,
        val playerPositionFragment: PlayerPositionFragment
    )
}
