/*
 * Provides a TagPersonStatisticsTableUIMapper by giving a ResourceManager and a DateParser to
 * StatisticsModule.provideTagPersonStatisticsTableUIMapper, and its result type is one of
 * PersonMapperFactory's inputs. The providers are taken in resource-manager-then-date order, the
 * reverse of MatchesMapperFactory, so constructor and create() arguments must follow this order.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.mapper.TagPersonStatisticsTableUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonStatsMapperFactory implements Factory<TagPersonStatisticsTableUIMapper> {
    private final StatisticsModule module;
    private final javax.inject.Provider<ResourceManager> resourceManager;
    private final javax.inject.Provider<DateParser> date;

    public PersonStatsMapperFactory(StatisticsModule module, javax.inject.Provider<ResourceManager> resourceManager,
            javax.inject.Provider<DateParser> date) {
        this.module = module;
        this.resourceManager = resourceManager;
        this.date = date;
    }

    public static PersonStatsMapperFactory create(StatisticsModule module,
            javax.inject.Provider<ResourceManager> resourceManager,
            javax.inject.Provider<DateParser> date) {
        return new PersonStatsMapperFactory(module, resourceManager, date);
    }

    public static TagPersonStatisticsTableUIMapper providePersonStatsMapper(StatisticsModule module,
            ResourceManager resourceManager, DateParser date) {
        // Passes resourceManager before date, matching the module method's parameter order; a null
        // return triggers NullPointerException.
        return Preconditions.checkNotNullFromProvides(
                module.provideTagPersonStatisticsTableUIMapper(resourceManager, date));
    }

    @Override
    public TagPersonStatisticsTableUIMapper get() {
        // Both providers are queried on each call, resource manager first.
        return providePersonStatsMapper(
                this.module,
                this.resourceManager.get(),
                this.date.get()
        );
    }
}
