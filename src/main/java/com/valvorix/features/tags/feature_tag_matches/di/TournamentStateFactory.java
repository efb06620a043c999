/*
 * Produces a TournamentMatchesFiltersStateMapper for Dagger from a DateParser. get() reads the
 * DateParser provider and calls the static provide method, which delegates to TagMatchesModule and
 * fails with NullPointerException on a null result.
 */
package com.valvorix.features.tags.feature_tag_matches.di;

import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.tournament.state.TournamentMatchesFiltersStateMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for TournamentMatchesFiltersStateMapper; get() produces a fresh state each time through the module.
 */
public final class TournamentStateFactory implements Factory {
    private final TagMatchesModule module;
    private final Provider dateProvider;

    public TournamentStateFactory(TagMatchesModule module, Provider dateProvider) {
        this.module = module;
        this.dateProvider = dateProvider;
    }

    public static TournamentStateFactory create(TagMatchesModule module, Provider dateProvider) {
        return new TournamentStateFactory(module, dateProvider);
    }

    /**
     * Static, so it can be called with an already resolved DateParser and no factory instance.
     */
    public static TournamentMatchesFiltersStateMapper provideTournamentState(TagMatchesModule module, DateParser dateParser) {
        return Preconditions.checkNotNullFromProvides(module.provideTagTournamentMatchesStateMapper(dateParser));
    }

    @Override
    public TournamentMatchesFiltersStateMapper get() {
        // The DateParser is fetched from its provider on each call, so this factory holds no
        // parser itself.
        return provideTournamentState(this.module, (DateParser) this.dateProvider.get());
    }
}
