/*
 * An empty abstract base with only a public no-argument constructor. It holds no state.
 */
package com.valvorix.features.feature_vote_core.di;

public abstract class VoteCoreComponentBase {
    public VoteCoreComponentBase() {
    }
}
