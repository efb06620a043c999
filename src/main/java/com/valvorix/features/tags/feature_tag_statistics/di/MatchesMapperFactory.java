/*
 * Produces a MatchTeaserMapper by pulling a DateParser and a ResourceManager from their providers
 * and passing them to StatisticsModule.provideMatchTeaserUIMapper. The type it yields is one of
 * the inputs that MatchMapperFactory2 takes.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchesMapperFactory implements Factory<MatchTeaserMapper> {
    private final StatisticsModule module;
    private final javax.inject.Provider<DateParser> date;
    private final javax.inject.Provider<ResourceManager> resourceManager;

    public MatchesMapperFactory(StatisticsModule module, javax.inject.Provider<DateParser> date,
            javax.inject.Provider<ResourceManager> resourceManager) {
        this.module = module;
        this.date = date;
        this.resourceManager = resourceManager;
    }

    public static MatchesMapperFactory create(StatisticsModule module, javax.inject.Provider<DateParser> date,
            javax.inject.Provider<ResourceManager> resourceManager) {
        return new MatchesMapperFactory(module, date, resourceManager);
    }

    public static MatchTeaserMapper provideMatchesMapper(StatisticsModule module, DateParser date,
            ResourceManager resourceManager) {
        // The null check turns a null module result into an immediate NullPointerException at
        // injection time.
        return Preconditions.checkNotNullFromProvides(module.provideMatchTeaserUIMapper(date, resourceManager));
    }

    @Override
    public MatchTeaserMapper get() {
        // Reading the module field without this is equivalent to the other factories; the date
        // provider is resolved before the resource manager.
        return provideMatchesMapper(module, this.date.get(), this.resourceManager.get());
    }
}
