/*
 * Builds a MatchEventsUIMapper from the module and a ResourceManager provider. get resolves the
 * resource manager and calls provideMatchScoreUIMapper, which delegates to the module's
 * provideMatchEventsWidgetUIMapper. A null result is rejected with NullPointerException. This is
 * the events mapper type that MatchHomeViewMapperFactory takes third.
 */
package com.valvorix.features.match.feature_match_home.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchEventsUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchScoreUIMapperFactory implements Factory<MatchEventsUIMapper> {
    private final MatchHomeModule module;
    private final Provider<ResourceManager> resourceManagerProvider;

    public MatchScoreUIMapperFactory(MatchHomeModule module, Provider<ResourceManager> provider) {
        this.module = module;
        this.resourceManagerProvider = provider;
    }

    public static MatchScoreUIMapperFactory create(MatchHomeModule module, Provider<ResourceManager> provider) {
        return new MatchScoreUIMapperFactory(module, provider);
    }

    public static MatchEventsUIMapper provideMatchScoreUIMapper(MatchHomeModule module, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(module.provideMatchEventsWidgetUIMapper(resourceManager));
    }

    @Override
    public MatchEventsUIMapper get() {
        // Does not reuse an earlier mapper. Every call resolves the provider and goes back to the
        // module.
        return provideMatchScoreUIMapper(this.module, this.resourceManagerProvider.get());
    }
}
