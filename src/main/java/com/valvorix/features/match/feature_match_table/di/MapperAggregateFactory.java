/*
 * Combines four component mappers and a ResourceManager into one MatchTableTabUIMapper via the
 * module's provideMatchTableTabUIMapper. On get() it resolves the five Providers in declaration
 * order, casts each to its expected type and hands them to the static helper, which rejects a null
 * result. Nothing is cached, so each call rebuilds every sub-mapper through its own Provider
 * chain.
 */
package com.valvorix.features.match.feature_match_table.di;

import com.valvorix.common.common_ui.presentation.mapper.rank_stats.RankStatsMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.match.feature_match_table.presentation.mapper.PlayoffComponentUIMapper;
import com.valvorix.features.match.feature_match_table.presentation.mapper.TeaserMatchesComponentUIMapper;
import com.valvorix.features.match.feature_match_table.presentation.mapper.MatchTableTabUIMapper;
import com.valvorix.features.match.feature_match_table.presentation.mapper.TableComponentUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperAggregateFactory implements Factory {

    private final FeatureMatchTableModule module;

    private final Provider tableMapperProvider;

    /**
     * Must yield a PlayoffComponentUIMapper. get() casts to that type and passes it as the
     * helper's matchMapper argument.
     */
    private final Provider matchMapperProvider;

    /**
     * Must yield a TeaserMatchesComponentUIMapper, which is passed as the helper's
     * matchTeaserMapper argument.
     */
    private final Provider matchTableMapperProvider;

    private final Provider rankStatsMapperProvider;

    private final Provider resourceManagerProvider;

    public MapperAggregateFactory(FeatureMatchTableModule module,
                                  Provider tableMapperProvider, Provider matchMapperProvider, Provider matchTableMapperProvider, Provider rankStatsMapperProvider, Provider resourceManagerProvider) {
        this.module = module;
        this.tableMapperProvider = tableMapperProvider;
        this.matchMapperProvider = matchMapperProvider;
        this.matchTableMapperProvider = matchTableMapperProvider;
        this.rankStatsMapperProvider = rankStatsMapperProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MapperAggregateFactory create(FeatureMatchTableModule module,
                                                Provider tableMapperProvider, Provider matchMapperProvider, Provider matchTableMapperProvider, Provider rankStatsMapperProvider, Provider resourceManagerProvider) {
        return new MapperAggregateFactory(module, tableMapperProvider, matchMapperProvider, matchTableMapperProvider, rankStatsMapperProvider, resourceManagerProvider);
    }

    /**
     * Takes already resolved values, so it can run without any Providers. It throws
     * NullPointerException if the module's method returns null.
     */
    public static MatchTableTabUIMapper provideTabUIMapper(FeatureMatchTableModule instance,
                                                           TableComponentUIMapper tableMapper, PlayoffComponentUIMapper matchMapper, TeaserMatchesComponentUIMapper matchTeaserMapper, RankStatsMapper rankStatsMapper, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideMatchTableTabUIMapper(tableMapper, matchMapper, matchTeaserMapper, rankStatsMapper, resourceManager));
    }

    @Override
    public MatchTableTabUIMapper get() {
        // Because the Providers are raw, pairing them wrongly in the constructor still compiles
        // and only fails here as ClassCastException. For example, swapping the second and third
        // constructor arguments would cast the teaser mapper Provider's value to
        // PlayoffComponentUIMapper.
        return provideTabUIMapper(module, (TableComponentUIMapper) tableMapperProvider.get(), (PlayoffComponentUIMapper) matchMapperProvider.get(), (TeaserMatchesComponentUIMapper) matchTableMapperProvider.get(), (RankStatsMapper) rankStatsMapperProvider.get(), (ResourceManager) resourceManagerProvider.get());
    }
}
