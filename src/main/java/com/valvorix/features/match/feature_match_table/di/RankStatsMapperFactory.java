/*
 * Builds a RankStatsMapper from a ResourceManager via the module's provideRankStatsUIMapper. get()
 * resolves the resource manager anew on each call and passes it to the static helper, which throws
 * NullPointerException if the module returns null. No mapper is stored between calls.
 */
package com.valvorix.features.match.feature_match_table.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RankStatsMapperFactory implements Factory {

    private final FeatureMatchTableModule module;

    private final Provider resourceManagerProvider;

    public RankStatsMapperFactory(FeatureMatchTableModule module,
                                  Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static RankStatsMapperFactory create(FeatureMatchTableModule module,
                                                Provider resourceManagerProvider) {
        return new RankStatsMapperFactory(module, resourceManagerProvider);
    }

    public static RankStatsMapper provideRankStatsMapper(FeatureMatchTableModule instance,
                                                         ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideRankStatsUIMapper(resourceManager));
    }

    @Override
    public RankStatsMapper get() {
        // In the component this Provider adapts getResourceManager(), so every call here asks the
        // dependencies for the resource manager once.
        return provideRankStatsMapper(module, (ResourceManager) resourceManagerProvider.get());
    }
}
