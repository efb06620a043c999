/*
 * An empty abstract base that declares no members apart from a public no-argument constructor.
 */
package com.valvorix.features.feature_vote_core.di;

public abstract class VoteCoreModuleBase {
    public VoteCoreModuleBase() {
    }
}
