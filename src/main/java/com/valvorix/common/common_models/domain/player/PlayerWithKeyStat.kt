/*
 * Bundles a player's identity, icons, position history per person type and season key statistics.
 * Its equals and hashCode reach down through PlayerPositionsData, PlayerPosition and
 * PlayerKeyStatistic, so two players match only when every nested value matches as well.
 */
package com.valvorix.common.common_models.domain.player

class PlayerWithKeyStat(
    val id: String,
    val tagId: String,
    val icon: String,
    val countryIcon: String,
    val teamIcon: String,
    val name: String,
    val playersPositions: List<PlayerPositionsData>,
    val keyStatisticModel: PlayerKeyStatistic,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerWithKeyStat) return false

        if (id != other.id) return false
        if (tagId != other.tagId) return false
        if (icon != other.icon) return false
        if (countryIcon != other.countryIcon) return false
        if (teamIcon != other.teamIcon) return false
        if (name != other.name) return false
        // List equality also requires the PlayerPositionsData entries in the same order, so a
        // reordered but otherwise identical history makes two players unequal.
        if (playersPositions != other.playersPositions) return false
        if (keyStatisticModel != other.keyStatisticModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tagId.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + countryIcon.hashCode()
        result = 31 * result + teamIcon.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + playersPositions.hashCode()
        // Because the nested enum hashes depend on object identity, this result is stable only
        // within one process.
        result = 31 * result + keyStatisticModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayerWithKeyStatModel(id=$id, tagId=$tagId, icon=$icon, countryIcon=$countryIcon, teamIcon=$teamIcon, name=$name, playersPositions=$playersPositions, keyStatisticModel=$keyStatisticModel)"
    }
}
