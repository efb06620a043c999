/*
 * Immutable pair of a sort attribute and a direction flag, with value equality so two sort
 * settings can be compared or used as keys.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen;

import com.valvorix.features.tags.feature_tag_squad.presentation.models.PlayersStatType;

public final class StatSortDataModel {
    private final PlayersStatType sortAttribute;
    private final boolean sortByDescending;

    /**
     * The flag comes first and the attribute second; the attribute may be null, and equals and
     * hashCode both accept that.
     */
    public StatSortDataModel(boolean sortByDescending, PlayersStatType sortAttribute) {
        this.sortByDescending = sortByDescending;
        this.sortAttribute = sortAttribute;
    }

    public final PlayersStatType getSortAttribute() {
        return this.sortAttribute;
    }

    public final boolean getSortByDescending() {
        return this.sortByDescending;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatSortDataModel)) {
            return false;
        }
        StatSortDataModel statSortDataModel = (StatSortDataModel) other;
        if (this.sortByDescending != statSortDataModel.sortByDescending) {
            return false;
        }
        // Compared with ==, so two models match only when they hold the very same attribute
        // object, or both hold null.
        return this.sortAttribute == statSortDataModel.sortAttribute;
    }

    @Override
    public String toString() {
        return "StatSortDataModel(sortByDescending=" + this.sortByDescending + ", sortAttribute=" + this.sortAttribute + ')';
    }

    @Override
    public int hashCode() {
        // A null attribute adds 0; for example, descending with a null attribute gives 1231 * 31 =
        // 38161.
        return (Boolean.hashCode(this.sortByDescending) * 31) + (this.sortAttribute == null ? 0 : this.sortAttribute.hashCode());
    }
}
