/*
 * Static setters that write collaborators straight into a MatchMainFragment: one stores the pages
 * provider, the other the view-model factory, and each call overwrites whatever that field held
 * before.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen;

import com.valvorix.features.match.feature_match_main.presentation.screen.view_model.MatchMainViewModelFactory;

public abstract class MatchMainFragmentInjector {
    public static void injectPagesProvider(MatchMainFragment matchMainFragment, MatchMainPagesProvider matchMainPagesProvider) {
        matchMainFragment.matchMainPagesProvider = matchMainPagesProvider;
    }

    public static void injectViewModel(MatchMainFragment matchMainFragment, MatchMainViewModelFactory matchMainViewModelFactory) {
        matchMainFragment.viewModelFactory = matchMainViewModelFactory;
    }
}
