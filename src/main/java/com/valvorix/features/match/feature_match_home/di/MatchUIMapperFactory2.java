/*
 * Produces the MatchStatisticsMapper. get() reads the ResourceManager from its provider and
 * forwards it, through the static provideMatchUIMapper, to the module's
 * provideMatchStatisticsWidgetUIMapper, rejecting a null result.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatisticsMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Preconditions;

public final class MatchUIMapperFactory2 implements dagger.internal.Factory {
    private final MatchHomeModule module;

    private final javax.inject.Provider resourceManagerProvider;

    public MatchUIMapperFactory2(MatchHomeModule module, javax.inject.Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MatchUIMapperFactory2 create(MatchHomeModule module, javax.inject.Provider resourceManagerProvider) {
        return new MatchUIMapperFactory2(module, resourceManagerProvider);
    }

    /**
     * Callers that already hold a ResourceManager can use this static form without a provider; the
     * null check still applies.
     */
    public static MatchStatisticsMapper provideMatchUIMapper(MatchHomeModule instance, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideMatchStatisticsWidgetUIMapper(resourceManager));
    }

    @Override
    public MatchStatisticsMapper get() {
        // Nothing is memoised: every get() reads the provider and calls the module again.
        return provideMatchUIMapper(module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
