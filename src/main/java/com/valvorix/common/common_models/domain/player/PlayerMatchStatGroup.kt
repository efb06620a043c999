/*
 * Groups a logo with an ordered list of stat values; equality delegates to List equality, so the
 * same stats in a different order, or elements that PlayerStatValue's equals rejects, make two
 * groups unequal.
 */
package com.valvorix.common.common_models.domain.player

class PlayerMatchStatGroup(
    val logo: String,
    val stats: List<PlayerStatValue>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerMatchStatGroup) return false

        if (logo != other.logo) return false
        if (stats != other.stats) return false

        return true
    }

    override fun hashCode(): Int {
        var result = logo.hashCode()
        result = 31 * result + stats.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayerMatchStatGroupModel(logo=$logo, stats=$stats)"
    }
}
