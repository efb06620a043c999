/*
 * Sets two dependencies on a TournamentsPageFragment: a Lazy for its ads delegates and its view
 * model factory. Each method assigns one fragment field directly and has no effect on the other.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page;

import com.valvorix.features.feature_tournaments.presentation.screen.page.view_model.TournamentsPageViewModelFactory;
import dagger.Lazy;

public abstract class TournamentsPageFragmentMembersInjector {
    /**
     * Stores the Lazy itself, not its value, so whatever it wraps is only obtained when the
     * fragment calls get on it. The Lazy is untyped here, so its element type is not checked.
     */
    public static void injectChildInjector(TournamentsPageFragment tournamentsPageFragment, Lazy adsDelegatesProvider) {
        tournamentsPageFragment.adsDelegatesProvider = adsDelegatesProvider;
    }

    /**
     * Replaces any earlier factory. The fragment needs it before creating its view model.
     */
    public static void injectViewModel(TournamentsPageFragment tournamentsPageFragment, TournamentsPageViewModelFactory tournamentsPageViewModelFactory) {
        tournamentsPageFragment.viewModelFactory = tournamentsPageViewModelFactory;
    }
}
