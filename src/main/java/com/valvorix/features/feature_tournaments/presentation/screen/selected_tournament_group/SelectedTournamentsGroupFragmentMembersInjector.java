/*
 * Sets two dependencies on a SelectedTournamentsGroupFragment by writing its fields: a Lazy for
 * ads delegates and the view model factory. Each method sets one field, so the two can run in
 * either order.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group;

import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model.SelectedTournamentsGroupViewModelFactory;
import dagger.Lazy;

public abstract class SelectedTournamentsGroupFragmentMembersInjector {
    /**
     * Keeps the Lazy unresolved, so the ads delegates are only created or fetched when the
     * fragment first asks for them. Passing null is not checked here and would leave the field
     * null.
     */
    public static void injectChildInjector(SelectedTournamentsGroupFragment selectedTournamentsGroupFragment, Lazy adsDelegatesProvider) {
        selectedTournamentsGroupFragment.adsDelegatesProvider = adsDelegatesProvider;
    }

    /**
     * Assigns the factory with no null check. A later call replaces the earlier value.
     */
    public static void injectViewModel(SelectedTournamentsGroupFragment selectedTournamentsGroupFragment, SelectedTournamentsGroupViewModelFactory selectedTournamentsGroupViewModelFactory) {
        selectedTournamentsGroupFragment.viewModelFactory = selectedTournamentsGroupViewModelFactory;
    }
}
