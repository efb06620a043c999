/*
 * Builds a MatchTeaserMapper from a DateParser and a ResourceManager through the module's
 * provideMatchesUIMapper. get() resolves the date parser first and the resource manager second.
 * The static helper then throws NullPointerException if the module returns null. No instance is
 * kept, so each call resolves both Providers again.
 */
package com.valvorix.features.match.feature_match_table.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchesMapperFactory implements Factory {

    private final FeatureMatchTableModule module;

    private final Provider dateParserProvider;

    private final Provider resourceManagerProvider;

    /**
     * The order is date parser then resource manager, the reverse of PlayoffDuelMapperFactory, and
     * the component's create() call follows it. A swap would compile but fail with
     * ClassCastException in get().
     */
    public MatchesMapperFactory(FeatureMatchTableModule module,
                                Provider dateParserProvider, Provider resourceManagerProvider) {
        this.module = module;
        this.dateParserProvider = dateParserProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MatchesMapperFactory create(FeatureMatchTableModule module,
                                              Provider dateParserProvider, Provider resourceManagerProvider) {
        return new MatchesMapperFactory(module, dateParserProvider, resourceManagerProvider);
    }

    public static MatchTeaserMapper provideMatchTeaserMapper(FeatureMatchTableModule instance,
                                                             DateParser dateParser, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideMatchesUIMapper(dateParser, resourceManager));
    }

    @Override
    public MatchTeaserMapper get() {
        return provideMatchTeaserMapper(module, (DateParser) dateParserProvider.get(), (ResourceManager) resourceManagerProvider.get());
    }
}
