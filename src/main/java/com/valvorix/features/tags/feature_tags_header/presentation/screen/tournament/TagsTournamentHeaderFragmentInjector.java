/*
 * Assigns the tournament header fragment's viewModelFactory field directly. The field must be
 * reachable from this package, and this must run before the fragment reads the factory.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament;

import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model.TagsTournamentHeaderViewModelFactory;

public abstract class TagsTournamentHeaderFragmentInjector {
    public static void injectViewModel(TagsTournamentHeaderFragment instance, TagsTournamentHeaderViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
