/*
 * Stores the Lazy handed in by the component in the fragment's factoryCreator field, replacing any
 * earlier value.
 */
package com.valvorix.features.match.feature_match_statistics.presentation.screen;

import dagger.Lazy;

public abstract class MatchStatisticsFragment_MembersInjector {

    public static void injectViewModelFactory(MatchStatisticsFragment instance, Lazy viewModelFactory) {
        instance.factoryCreator = viewModelFactory;
    }
}
