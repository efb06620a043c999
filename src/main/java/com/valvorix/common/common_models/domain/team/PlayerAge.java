/*
 * Stores an age as separate year and month counts set once in the constructor, with value
 * equality, a matching hash and a readable string form.
 */
package com.valvorix.common.common_models.domain.team;

public final class PlayerAge {
    private final int years;
    private final int months;

    public PlayerAge(int years, int months) {
        this.years = years;
        this.months = months;
    }

    public final int getMonths() {
        return months;
    }

    public final int getYears() {
        return years;
    }

    /**
     * Equality compares the two counts field by field without normalising, so 1 year 12 months is
     * not equal to 2 years 0 months; a null argument fails the instanceof check and yields false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerAge)) {
            return false;
        }
        PlayerAge other = (PlayerAge) o;
        if (years != other.years) {
            return false;
        }
        return months == other.months;
    }

    @Override
    public int hashCode() {
        // Combines the counts as years * 31 + months, so 2 years 5 months gives 67; equal ages
        // always produce the same hash, as equals requires.
        return years * 31 + months;
    }

    @Override
    public String toString() {
        return "TeamInformationPlayerAge(years=" + years + ", months=" + months + ")";
    }
}
