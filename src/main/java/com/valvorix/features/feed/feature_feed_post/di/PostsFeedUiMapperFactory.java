/*
 * Supplies PostsFeedFilterMapper by passing the ResourceManager from its Provider to
 * PostsFeedModule.providePostsFeedUIMapper. The ResourceManager is fetched only when get() runs,
 * and because nothing is cached, each call repeats the fetch and the module call.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostsFeedUiMapperFactory implements Factory {
    private final PostsFeedModule module;
    private final Provider resourceManagerProvider;

    public PostsFeedUiMapperFactory(PostsFeedModule postsFeedComponent2, Provider resourceManagerProvider) {
        this.module = postsFeedComponent2;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static PostsFeedUiMapperFactory create(PostsFeedModule postsFeedComponent2, Provider resourceManagerProvider) {
        return new PostsFeedUiMapperFactory(postsFeedComponent2, resourceManagerProvider);
    }

    /**
     * Static form of get(). The module's result passes through Preconditions.checkNotNullFromProvides before the
     * cast.
     */
    public static PostsFeedFilterMapper provideMapper(PostsFeedModule postsFeedComponent2, ResourceManager resourceManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(postsFeedComponent2.providePostsFeedUIMapper(resourceManager));
    }

    @Override // javax.inject.Provider
    public PostsFeedFilterMapper get() {
        // The raw Provider result is cast to ResourceManager, and a wrong type throws
        // ClassCastException. A null goes on to the module, because only the module's return value
        // is null-checked.
        return provideMapper(this.module, (ResourceManager) this.resourceManagerProvider.get());
    }
}
