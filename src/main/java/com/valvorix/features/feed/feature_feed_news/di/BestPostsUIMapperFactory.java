/*
 * Dagger factory that builds a BestPostsUIMapper through the module's provideBestPostsUIMapper. It
 * takes a ResourceManager from its provider on every get call.
 */
package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BestPostsUIMapperFactory implements Factory {

    private final NewsFeedModule module;

    private final Provider resourceManagerProvider;

    public BestPostsUIMapperFactory(NewsFeedModule module, Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static BestPostsUIMapperFactory create(NewsFeedModule module, Provider resourceManagerProvider) {
        return new BestPostsUIMapperFactory(module, resourceManagerProvider);
    }

    public static BestPostsUIMapper provideBestPostsUIMapper(NewsFeedModule instance, ResourceManager resourceManager) {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideBestPostsUIMapper(resourceManager));
    }

    @Override
    public BestPostsUIMapper get() {
        // The raw provider needs this cast. In the component this provider is the
        // ResourceManagerProvider, and no result is cached between calls.
        return provideBestPostsUIMapper(module, (ResourceManager) resourceManagerProvider.get());
    }
}
