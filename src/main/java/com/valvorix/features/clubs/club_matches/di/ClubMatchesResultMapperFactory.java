/*
 * Produces the MatchTeaserMapper for club matches by passing a DateParser and a ResourceManager,
 * both read from providers at each get, to ClubMatchesModule.provideMatchTeaserMapper. The result
 * is checked for null, and its type is the teaser input that ClubMatchesCombinedMapperFactory
 * later combines with the filter mapper.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClubMatchesResultMapperFactory
implements Factory<MatchTeaserMapper> {
    private final Provider<DateParser> dateParserProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final ClubMatchesModule module;

    public ClubMatchesResultMapperFactory(ClubMatchesModule module, Provider<DateParser> dateParserProvider, Provider<ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.dateParserProvider = dateParserProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static ClubMatchesResultMapperFactory create(ClubMatchesModule module, Provider<DateParser> dateParserProvider, Provider<ResourceManager> resourceManagerProvider) {
        return new ClubMatchesResultMapperFactory(module, dateParserProvider, resourceManagerProvider);
    }

    /**
     * Static variant with resolved inputs; parser comes before resources, matching the constructor
     * and the provider order in get.
     */
    public static MatchTeaserMapper provideMatchTeaserMapper(ClubMatchesModule module, DateParser dateParser, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchTeaserMapper(dateParser, resourceManager));
    }

    @Override
    public MatchTeaserMapper get() {
        // No instance is cached, so each get call builds through the module again unless the
        // module itself reuses one.
        return provideMatchTeaserMapper(this.module, this.dateParserProvider.get(), this.resourceManagerProvider.get());
    }
}
