/*
 * Makes a PlayoffDuelMapper from a ResourceManager and a DateParser through ClubMatchesModule,
 * resolving both providers on each get and null-checking what the module returns.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubMatchesPlayoffDuelMapperFactory
implements Factory<PlayoffDuelMapper> {
    /**
     * Fields are declared in a different order from the constructor parameters; only the
     * constructor order, resources then date parser, matters to callers.
     */
    private final Provider<DateParser> dateParserProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final ClubMatchesModule module;

    public ClubMatchesPlayoffDuelMapperFactory(ClubMatchesModule module, Provider<ResourceManager> resourceManagerProvider, Provider<DateParser> dateParserProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.dateParserProvider = dateParserProvider;
    }

    public static ClubMatchesPlayoffDuelMapperFactory create(ClubMatchesModule module, Provider<ResourceManager> resourceManagerProvider, Provider<DateParser> dateParserProvider) {
        return new ClubMatchesPlayoffDuelMapperFactory(module, resourceManagerProvider, dateParserProvider);
    }

    /**
     * Takes resources first and parser second, the reverse of the result mapper factory; the types
     * differ, so a swapped call will not compile.
     */
    public static PlayoffDuelMapper providePlayoffDuelMapper(ClubMatchesModule module, ResourceManager resourceManager, DateParser dateParser) {
        return Preconditions.checkNotNullFromProvides(module.providePlayoffDuelMapper(resourceManager, dateParser));
    }

    @Override
    public PlayoffDuelMapper get() {
        return providePlayoffDuelMapper(this.module, this.resourceManagerProvider.get(), this.dateParserProvider.get());
    }
}
