/*
 * Stores the given Lazy in the fragment's factoryCreator field; nothing is resolved until the
 * fragment calls get on it.
 */
package com.valvorix.features.match.feature_match_squad.presentation.screen;

import dagger.Lazy;

public abstract class SquadFragmentMembersInjector {
    public static void injectViewModelFactory(MatchSquadFragment instance, Lazy dispatcher) {
        instance.factoryCreator = dispatcher;
    }
}
