/*
 * Immutable pair of integer x and y values with value-based equality, hashing and a readable
 * toString.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model;

public final class PositionFieldScale {
    private final int x;
    private final int y;

    public PositionFieldScale(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getX() {
        return this.x;
    }

    public final int getY() {
        return this.y;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionFieldScale)) {
            return false;
        }
        PositionFieldScale positionFieldScale = (PositionFieldScale) obj;
        // == is exact for ints, so two scales are equal only when both components match.
        return this.x == positionFieldScale.x && this.y == positionFieldScale.y;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so the hash is 31 * x + y; for example, (2, 3)
        // gives 65, and large values wrap silently on overflow.
        return (Integer.hashCode(this.x) * 31) + Integer.hashCode(this.y);
    }

    public String toString() {
        return "PositionFieldScale(x=" + this.x + ", y=" + this.y + ")";
    }
}
