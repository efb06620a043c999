/*
 * Dagger factory that builds a BestPostsUIMapper through PostsFeedModule from a ResourceManager.
 * get resolves the ResourceManager from the provider and delegates to the static provideMapper,
 * which can also be called with a ready ResourceManager.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BestPostsUIMapperFactory implements Factory {
    private final PostsFeedModule module;
    private final Provider resourceManagerProvider;

    public BestPostsUIMapperFactory(PostsFeedModule module, Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static BestPostsUIMapper provideMapper(PostsFeedModule module, ResourceManager resourceManager) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a null mapper is never returned.
        return Preconditions.checkNotNullFromProvides(module.provideBestPostsUIMapper(resourceManager));
    }

    public static BestPostsUIMapperFactory create(PostsFeedModule module, Provider resourceManagerProvider) {
        return new BestPostsUIMapperFactory(module, resourceManagerProvider);
    }

    @Override
    public BestPostsUIMapper get() {
        // The ResourceManager is fetched from the provider on every get call, and nothing in this
        // class caches the mapper.
        return provideMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
