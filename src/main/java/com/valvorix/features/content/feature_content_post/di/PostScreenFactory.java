/*
 * Supplies a PostContentStateReducer by resolving a BestPostsUIMapper and a ContentBlockerUIMapper
 * and passing both to ContentPostModule.providePostPresenterFactory. Each get() resolves the two
 * Providers and calls the module again.
 */
package com.valvorix.features.content.feature_content_post.di;

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.features.content.feature_content_post.presentation.mapper.ContentBlockerUIMapper;
import com.valvorix.features.content.feature_content_post.presentation.screen.PostContentStateReducer;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostScreenFactory implements Factory {
    private final ContentPostModule module;
    private final Provider mapperProvider;
    private final Provider presentationMapperProvider;

    public PostScreenFactory(ContentPostModule module, Provider mapperProvider, Provider presentationMapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
        this.presentationMapperProvider = presentationMapperProvider;
    }

    public static PostScreenFactory create(ContentPostModule module, Provider mapperProvider, Provider presentationMapperProvider) {
        return new PostScreenFactory(module, mapperProvider, presentationMapperProvider);
    }

    /**
     * The value from providePostPresenterFactory is returned as the reducer; a null return throws
     * NullPointerException in checkNotNullFromProvides.
     */
    public static PostContentStateReducer providePostScreen(ContentPostModule module, BestPostsUIMapper mapper, ContentBlockerUIMapper presentationMapper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePostPresenterFactory(mapper, presentationMapper));
    }

    @Override
    public PostContentStateReducer get() {
        // The first Provider must yield a BestPostsUIMapper and the second a
        // ContentBlockerUIMapper, or the casts throw ClassCastException.
        return providePostScreen(module, (BestPostsUIMapper) mapperProvider.get(), (ContentBlockerUIMapper) presentationMapperProvider.get());
    }
}
