package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerReducer;

import dagger.internal.Factory;

/**
 * Provides the PostsContainerReducer on each get() by delegating to the module held here; it keeps
 * no cached instance of its own.
 */
public final class PostsContainerFactory implements Factory {
    private final PostsFeedModule module;

    public PostsContainerFactory(PostsFeedModule postsFeedComponent2) {
        this.module = postsFeedComponent2;
    }

    public static PostsContainerFactory create(PostsFeedModule postsFeedComponent2) {
        return new PostsContainerFactory(postsFeedComponent2);
    }

    /**
     * Static entry point so callers can build the reducer from a module without creating a
     * factory. The module's result is passed through Preconditions.checkNotNullFromProvides before the cast.
     */
    public static PostsContainerReducer provideContainer(PostsFeedModule postsFeedComponent2) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(postsFeedComponent2.providePostsContainerPresenter());
    }

    @Override // javax.inject.Provider
    public PostsContainerReducer get() {
        return provideContainer(this.module);
    }
}
