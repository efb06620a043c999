/*
 * Sets the injected fields of a TagTeamMatchesFragment by plain assignment: a dagger.Lazy for the
 * ads delegates and the view model factory.
 */
package com.valvorix.features.tags.feature_tag_matches.presentation.screen.team;

import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.view_model.TagTeamMatchesViewModelFactory;

public abstract class TagTeamMatchesFragmentInjector {
    /**
     * Stores the Lazy itself, so the delegates are not requested from it here.
     */
    public static void injectAdsDelegateFactory(TagTeamMatchesFragment tagTeamMatchesFragment, dagger.Lazy adsDelegatesProvider) {
        tagTeamMatchesFragment.adsDelegatesProvider = adsDelegatesProvider;
    }

    public static void injectViewModelFactory(TagTeamMatchesFragment tagTeamMatchesFragment, TagTeamMatchesViewModelFactory tagTeamMatchesViewModelFactory) {
        tagTeamMatchesFragment.viewModelFactory = tagTeamMatchesViewModelFactory;
    }
}
