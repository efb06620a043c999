/*
 * Dagger factory for the team filters state mapper. get resolves a date parser from its provider
 * and passes it to the static provide method, which calls the module; the same provider is shared
 * with the teaser mapper and the tournament state factory in the component.
 */
package com.valvorix.features.tags.feature_tag_matches.di;

import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.features.tags.feature_tag_matches.presentation.screen.team.state.TeamMatchesFiltersStateMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TeamStateFactory implements Factory<TeamMatchesFiltersStateMapper> {
    private final TagMatchesModule module;
    private final Provider<DateParser> dateProvider;

    public TeamStateFactory(TagMatchesModule module, Provider<DateParser> dateProvider) {
        this.module = module;
        this.dateProvider = dateProvider;
    }

    @Override
    public TeamMatchesFiltersStateMapper get() {
        // Resolves the date parser and calls the module on each get; no mapper is kept between
        // calls.
        return provideTeamState(module, dateProvider.get());
    }

    public static TeamStateFactory create(TagMatchesModule module, Provider<DateParser> dateProvider) {
        return new TeamStateFactory(module, dateProvider);
    }

    public static TeamMatchesFiltersStateMapper provideTeamState(TagMatchesModule instance, DateParser date) {
        // A null from the module becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideTagTeamMatchesStateMapper(date));
    }
}
