/*
 * Builds the PlayoffDuelMapper from a ResourceManager and a DateParser by calling the module's
 * providePlayoffDuelsUIMapper. get() resolves the resource manager before the date parser and
 * passes both to the static helper, which throws NullPointerException on a null result. Nothing is
 * cached, so as wired by the component, every MatchMapperFactory.get() leads to a fresh call here.
 */
package com.valvorix.features.match.feature_match_table.di;

import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PlayoffDuelMapperFactory implements Factory {

    private final FeatureMatchTableModule module;

    private final Provider resourceManagerProvider;

    private final Provider dateParserProvider;

    /**
     * The resource manager comes first here, unlike in MatchesMapperFactory. With raw Providers a
     * swapped pair compiles, but it fails as ClassCastException when get() casts.
     */
    public PlayoffDuelMapperFactory(FeatureMatchTableModule module,
                                    Provider resourceManagerProvider, Provider dateParserProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.dateParserProvider = dateParserProvider;
    }

    public static PlayoffDuelMapperFactory create(FeatureMatchTableModule module,
                                                  Provider resourceManagerProvider, Provider dateParserProvider) {
        return new PlayoffDuelMapperFactory(module, resourceManagerProvider, dateParserProvider);
    }

    public static PlayoffDuelMapper providePlayoffDuelMapper(FeatureMatchTableModule instance,
                                                             ResourceManager resourceManager, DateParser dateParser) {
        return Preconditions.checkNotNullFromProvides(instance.providePlayoffDuelsUIMapper(resourceManager, dateParser));
    }

    @Override
    public PlayoffDuelMapper get() {
        return providePlayoffDuelMapper(module, (ResourceManager) resourceManagerProvider.get(), (DateParser) dateParserProvider.get());
    }
}
