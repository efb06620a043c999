/*
 * Carries two Double values fixed at construction and exposes each through its own getter, with
 * nothing computed or validated along the way.
 */
package com.valvorix.common.common_models.domain.match;

public final class MatchPair {
    /**
     * The boxed fields accept null, and the constructor passes arguments straight through without
     * checking, so callers must handle null from either getter.
     */
    private final Double first;
    private final Double second;

    public MatchPair(Double first, Double second) {
        this.first = first;
        this.second = second;
    }

    public final Double getFirst() {
        return first;
    }

    public final Double getSecond() {
        return second;
    }
}
