/*
 * Assigns the two injected fields of a TagTournamentMatchesFragment directly: the dagger.Lazy ads
 * delegate holder and the view model factory. Neither method checks for null.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament;

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.view_model.TagTournamentMatchesViewModelFactory;

public abstract class TagTournamentMatchesFragmentInjector {
    /**
     * The Lazy is stored unevaluated, and its value is requested only when something calls get()
     * on it.
     */
    public static void injectAdsDelegateFactory(TagTournamentMatchesFragment tagTournamentMatchesFragment, dagger.Lazy adsDelegatesProvider) {
        tagTournamentMatchesFragment.adsDelegatesProvider = adsDelegatesProvider;
    }

    public static void injectViewModelFactory(TagTournamentMatchesFragment tagTournamentMatchesFragment, TagTournamentMatchesViewModelFactory tagTournamentMatchesViewModelFactory) {
        tagTournamentMatchesFragment.viewModelFactory = tagTournamentMatchesViewModelFactory;
    }
}
