/*
 * Dagger factory for a MatchShortTeaserUIMapper. It takes one ResourceManager provider, resolves
 * it in get(), and passes the manager to the module's provideMatchShortTeaserUIMapper, throwing if
 * that returns null.
 */
package com.valvorix.features.feed.feature_feed_main.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

public final class MatchShortTeaserUIMapperFactory implements dagger.internal.Factory {
    private final FeatureFeedMainModule component;
    /**
     * This is a raw provider. get() casts its value to ResourceManager, so any other type fails
     * there with ClassCastException.
     */
    private final javax.inject.Provider resourceManagerProvider;

    public MatchShortTeaserUIMapperFactory(FeatureFeedMainModule component, javax.inject.Provider resourceManagerProvider) {
        this.component = component;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static MatchShortTeaserUIMapperFactory create(FeatureFeedMainModule component, javax.inject.Provider resourceManagerProvider) {
        return new MatchShortTeaserUIMapperFactory(component, resourceManagerProvider);
    }

    public static MatchShortTeaserUIMapper provideMatchShortTeaserUIMapper(FeatureFeedMainModule component, ResourceManager resourceManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideMatchShortTeaserUIMapper(resourceManager));
    }

    @Override
    public MatchShortTeaserUIMapper get() {
        // Calls the provider and the module anew on each use; no instance is kept.
        return provideMatchShortTeaserUIMapper(this.component, (ResourceManager) this.resourceManagerProvider.get());
    }
}
