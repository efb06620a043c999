/*
 * Stores the given lazy handle in the fragment's factoryCreator field, replacing any earlier
 * value, with no null check.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen;

public abstract class MatchTableFragmentInjector {
    public static void injectAndroidInjector(MatchTableFragment matchTableFragment, dagger.Lazy dispatchingAndroidInjector) {
        matchTableFragment.factoryCreator = dispatchingAndroidInjector;
    }
}
