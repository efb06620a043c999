/*
 * Supplies PostsScreenStateReducer by resolving two UI mappers, one for best posts and one for the
 * posts feed filter, and passing them to PostsFeedModule.providePostsScreenStateReducer. Both
 * mappers are fetched only inside get(). The factory holds no instance, so every call fetches the
 * arguments again and calls the module again.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.posts_feed.PostsFeedFilterMapper;
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenStateReducer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostsScreenStateReducerFactory implements Factory {
    private final Provider bestPostsMapperProvider;
    private final PostsFeedModule module;
    private final Provider postsFeedMapperProvider;

    /**
     * The best-posts Provider comes before the feed Provider, matching the module's argument
     * order. Both are raw, so swapping them still compiles and fails only at the casts in get().
     */
    public PostsScreenStateReducerFactory(PostsFeedModule postsFeedComponent2, Provider bestPostsMapperProvider, Provider postsFeedMapperProvider) {
        this.module = postsFeedComponent2;
        this.bestPostsMapperProvider = bestPostsMapperProvider;
        this.postsFeedMapperProvider = postsFeedMapperProvider;
    }

    public static PostsScreenStateReducerFactory create(PostsFeedModule postsFeedComponent2, Provider bestPostsMapperProvider, Provider postsFeedMapperProvider) {
        return new PostsScreenStateReducerFactory(postsFeedComponent2, bestPostsMapperProvider, postsFeedMapperProvider);
    }

    /**
     * Static form of get(). The module's result passes through Preconditions.checkNotNullFromProvides before being
     * cast to PostsScreenStateReducer.
     */
    public static PostsScreenStateReducer provideReducer(PostsFeedModule postsFeedComponent2, BestPostsUIMapper bestPostsUIMapper, PostsFeedFilterMapper postsFeedFilterMapper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(postsFeedComponent2.providePostsScreenStateReducer(bestPostsUIMapper, postsFeedFilterMapper));
    }

    @Override // javax.inject.Provider
    public PostsScreenStateReducer get() {
        // The best-posts mapper is resolved before the filter mapper; if the first provider
        // throws, the second is never asked.
        return provideReducer(this.module, (BestPostsUIMapper) this.bestPostsMapperProvider.get(), (PostsFeedFilterMapper) this.postsFeedMapperProvider.get());
    }
}
