/*
 * Dagger factory for a BestPostsUIMapper built from a ResourceManager. get() resolves the manager
 * through its provider, then the static method asks the module for the mapper and throws if the
 * module returns null.
 */
package com.valvorix.features.feed.feature_feed_main.di;

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

public final class BestPostsUIMapperFactory implements dagger.internal.Factory {
    private final FeatureFeedMainModule component;
    private final javax.inject.Provider resourceManagerProvider;

    public BestPostsUIMapperFactory(FeatureFeedMainModule component, javax.inject.Provider resourceManagerProvider) {
        this.component = component;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    /**
     * Static, so a caller that already holds a ResourceManager can build the mapper without a
     * factory instance or a provider.
     */
    public static BestPostsUIMapper provideBestPostsUIMapper(FeatureFeedMainModule component, ResourceManager resourceManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideBestPostsUIMapper(resourceManager));
    }

    public static BestPostsUIMapperFactory create(FeatureFeedMainModule component, javax.inject.Provider resourceManagerProvider) {
        return new BestPostsUIMapperFactory(component, resourceManagerProvider);
    }

    @Override
    public BestPostsUIMapper get() {
        // Nothing is cached: each call queries the provider and the module again.
        return provideBestPostsUIMapper(this.component, (ResourceManager) this.resourceManagerProvider.get());
    }
}
