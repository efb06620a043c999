/*
 * Supplies the statistics widget mapper, typed MatchStatisticsMapper, by passing a ResourceManager
 * to the module's provideStatisticsWidgetUIMapper. The ResourceManager is resolved on each get,
 * and the factory caches nothing.
 */
package com.valvorix.features.match.feature_match_statistics.di;

import com.valvorix.common.common_ui.presentation.mapper.match.MatchStatisticsMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchResourceMapperFactory implements Factory<MatchStatisticsMapper> {
    private final MatchStatisticsModule component;

    private final Provider<ResourceManager> resourceManagerProvider;

    public MatchResourceMapperFactory(MatchStatisticsModule component,
            Provider<ResourceManager> resourceManagerProvider) {
        this.component = component;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MatchResourceMapperFactory create(MatchStatisticsModule component,
            Provider<ResourceManager> resourceManagerProvider) {
        return new MatchResourceMapperFactory(component, resourceManagerProvider);
    }

    public static MatchStatisticsMapper provide(MatchStatisticsModule component,
            ResourceManager resourceManager) {
        // checkNotNullFromProvides turns a null from the module into a NullPointerException here
        // rather than in the statistics mapper that consumes it.
        return Preconditions.checkNotNullFromProvides(component.provideStatisticsWidgetUIMapper(resourceManager));
    }

    @Override
    public MatchStatisticsMapper get() {
        // The resource manager is read from its provider again on every call.
        return provide(component, resourceManagerProvider.get());
    }
}
