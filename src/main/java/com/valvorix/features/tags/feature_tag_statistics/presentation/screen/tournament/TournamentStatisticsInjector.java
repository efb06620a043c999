/*
 * Static setters that write injected objects directly into a TagTournamentStatisticsFragment's
 * fields, which must be visible from this package.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament;

import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model.TournamentStatisticsViewModelFactory;

public abstract class TournamentStatisticsInjector {
    public static void injectAndroidInjector(TagTournamentStatisticsFragment fragment, dagger.Lazy componentProvider) {
        fragment.componentProvider = componentProvider;
    }

    /**
     * The factory goes into the fragment field named tournamentViewModelFactory, not
     * viewModelFactory as in the person injector.
     */
    public static void injectViewModelFactory(TagTournamentStatisticsFragment fragment, TournamentStatisticsViewModelFactory viewModelFactory) {
        fragment.tournamentViewModelFactory = viewModelFactory;
    }
}
