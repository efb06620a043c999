/*
 * Immutable value holding four flags that say whether duels-won percentage, assists, chances
 * created and saves are shown. Equality, hashing and toString each cover all four flags, so two
 * instances with the same flags are interchangeable in comparisons and as map keys.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.mapper;

final class PlayerStatDataVisibilityModel {
    private final boolean showAssists;
    private final boolean showChancesCreated;
    private final boolean showDuelsWonPercentage;
    private final boolean showSaves;

    /**
     * Arguments come as duels-won, assists, chances, saves, which is not the field order above, so
     * positional callers must follow this signature.
     */
    public PlayerStatDataVisibilityModel(boolean showDuelsWonPercentage, boolean showAssists, boolean showChancesCreated, boolean showSaves) {
        this.showDuelsWonPercentage = showDuelsWonPercentage;
        this.showAssists = showAssists;
        this.showChancesCreated = showChancesCreated;
        this.showSaves = showSaves;
    }

    public final boolean getShowAssists() {
        return this.showAssists;
    }

    public final boolean getShowChancesCreated() {
        return this.showChancesCreated;
    }

    public final boolean getShowDuelsWonPercentage() {
        return this.showDuelsWonPercentage;
    }

    public final boolean getShowSaves() {
        return this.showSaves;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerStatDataVisibilityModel)) {
            return false;
        }
        PlayerStatDataVisibilityModel playerStatDataVisibilityModel = (PlayerStatDataVisibilityModel) other;
        // Flags are compared in constructor order, and the first mismatch returns false.
        if (this.showDuelsWonPercentage != playerStatDataVisibilityModel.showDuelsWonPercentage) {
            return false;
        }
        if (this.showAssists != playerStatDataVisibilityModel.showAssists) {
            return false;
        }
        if (this.showChancesCreated != playerStatDataVisibilityModel.showChancesCreated) {
            return false;
        }
        return this.showSaves == playerStatDataVisibilityModel.showSaves;
    }

    @Override
    public String toString() {
        return "PlayerStatDataVisibilityModel(showDuelsWonPercentage=" + this.showDuelsWonPercentage + ", showAssists=" + this.showAssists + ", showChancesCreated=" + this.showChancesCreated + ", showSaves=" + this.showSaves + ')';
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so all four false yields 1237 *
        // 30784 = 38079808, which fits in an int.
        return (((((Boolean.hashCode(this.showDuelsWonPercentage) * 31) + Boolean.hashCode(this.showAssists)) * 31) + Boolean.hashCode(this.showChancesCreated)) * 31) + Boolean.hashCode(this.showSaves);
    }
}
