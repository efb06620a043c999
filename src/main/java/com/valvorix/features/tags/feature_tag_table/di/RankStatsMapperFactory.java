/*
 * Supplies RankStatsMapper instances from FeatureTagTableModule.provideRankStatsUIMapper, which
 * needs only a ResourceManager. Each get() fetches the resource manager afresh and calls the
 * static provideRankStatsMapper. That static method can also be used directly with an existing
 * ResourceManager.
 */
package com.valvorix.features.tags.feature_tag_table.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class RankStatsMapperFactory implements Factory<RankStatsMapper> {
    private final FeatureTagTableModule module;

    private final Provider<ResourceManager> resourceManagerProvider;

    public RankStatsMapperFactory(FeatureTagTableModule module,
                                  Provider<ResourceManager> resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public RankStatsMapper get() {
        // There is no caching, so each call can return a new mapper if the module builds one.
        return provideRankStatsMapper(module, resourceManagerProvider.get());
    }

    public static RankStatsMapperFactory create(FeatureTagTableModule module,
                                                Provider<ResourceManager> resourceManagerProvider) {
        return new RankStatsMapperFactory(module, resourceManagerProvider);
    }

    public static RankStatsMapper provideRankStatsMapper(FeatureTagTableModule instance,
                                                         ResourceManager resourceManager) {
        // A null from the module method becomes a NullPointerException here rather than a null
        // mapper.
        return Preconditions.checkNotNullFromProvides(instance.provideRankStatsUIMapper(resourceManager));
    }
}
