/*
 * Immutable pair of float x and y values with value-based equality, hashing and a readable
 * toString.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model;

public final class PositionCoordinates {
    private final float x;
    private final float y;

    public PositionCoordinates(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PositionCoordinates)) {
            return false;
        }
        PositionCoordinates positionCoordinates = (PositionCoordinates) obj;
        // Float.compare, unlike ==, treats two NaN values as equal and 0.0 and -0.0 as different,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.x, positionCoordinates.x) == 0 && Float.compare(this.y, positionCoordinates.y) == 0;
    }

    public int hashCode() {
        // Combines the two hashes as 31 * hash(x) + hash(y), so swapped pairs such as (1, 2) and
        // (2, 1) usually hash differently.
        return (Float.hashCode(this.x) * 31) + Float.hashCode(this.y);
    }

    public String toString() {
        return "PositionCoordinates(x=" + this.x + ", y=" + this.y + ")";
    }
}
