/*
 * Builds a PersonMatchStatsMapper through StatisticsModule.providePersonMatchStatsInfoUIMapper
 * from three dependencies: a MatchPlayerStatsListUIMapper, a MatchTeaserMapper and a
 * ResourceManager. Providers for these are kept at construction and resolved only when get() runs,
 * so none of the dependencies is requested until a mapper is needed. create() and the constructor
 * are equivalent entry points, and provideMatchUi is the shared static path that also serves
 * callers already holding the concrete objects.
 */
package com.valvorix.features.tags.feature_tag_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchPlayerStatsListUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsMapper;
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchMapperFactory2 implements Factory<PersonMatchStatsMapper> {
    private final StatisticsModule module;
    private final javax.inject.Provider<MatchPlayerStatsListUIMapper> matchModel;
    private final javax.inject.Provider<MatchTeaserMapper> matchesMapper;
    private final javax.inject.Provider<ResourceManager> resourceManager;

    public MatchMapperFactory2(StatisticsModule module, javax.inject.Provider<MatchPlayerStatsListUIMapper> matchModel,
            javax.inject.Provider<MatchTeaserMapper> matchesMapper, javax.inject.Provider<ResourceManager> resourceManager) {
        this.module = module;
        this.matchModel = matchModel;
        this.matchesMapper = matchesMapper;
        this.resourceManager = resourceManager;
    }

    public static MatchMapperFactory2 create(StatisticsModule module,
            javax.inject.Provider<MatchPlayerStatsListUIMapper> matchModel,
            javax.inject.Provider<MatchTeaserMapper> matchesMapper, javax.inject.Provider<ResourceManager> resourceManager) {
        return new MatchMapperFactory2(module, matchModel, matchesMapper, resourceManager);
    }

    public static PersonMatchStatsMapper provideMatchUi(StatisticsModule module,
            MatchPlayerStatsListUIMapper matchModel, MatchTeaserMapper matchesMapper,
            ResourceManager resourceManager) {
        // A null return from the module method raises NullPointerException here rather than
        // passing null downstream.
        return Preconditions.checkNotNullFromProvides(
                module.providePersonMatchStatsInfoUIMapper(matchModel, matchesMapper, resourceManager));
    }

    @Override
    public PersonMatchStatsMapper get() {
        // Java evaluates arguments left to right, so on every call the providers are queried in
        // the order matchModel, matchesMapper, resourceManager.
        return provideMatchUi(this.module, this.matchModel.get(), this.matchesMapper.get(), this.resourceManager.get());
    }
}
