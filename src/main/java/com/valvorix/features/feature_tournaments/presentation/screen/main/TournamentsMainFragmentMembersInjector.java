/*
 * Lets the dependency graph set the view model factory on a TournamentsMainFragment by writing the
 * fragment's field directly.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.main;

import com.valvorix.features.feature_tournaments.presentation.screen.main.view_model.TournamentsMainViewModelFactory;

public abstract class TournamentsMainFragmentMembersInjector {
    /**
     * Overwrites any factory already held by the fragment. The fragment must receive this before
     * it builds its view model from the factory.
     */
    public static void injectViewModel(TournamentsMainFragment tournamentsMainFragment, TournamentsMainViewModelFactory tournamentsMainViewModelFactory) {
        tournamentsMainFragment.viewModelFactory = tournamentsMainViewModelFactory;
    }
}
