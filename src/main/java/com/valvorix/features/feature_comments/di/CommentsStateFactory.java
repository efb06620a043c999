/*
 * Supplies the comments state reducer: get fetches a CommentAdsUIMapper from the stored provider
 * and passes it to provideState. That method asks the module's createCommentsStateFactory for the
 * reducer and throws if it returns null.
 */
package com.valvorix.features.feature_comments.di;

import com.valvorix.common.common_ui.presentation.mapper.comment.CommentAdsUIMapper;
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentsStateFactory implements Factory {
    private final CommentsFeatureModule module;
    private final Provider mapperProvider;

    public CommentsStateFactory(CommentsFeatureModule module, Provider mapperProvider) {
        this.module = module;
        this.mapperProvider = mapperProvider;
    }

    public static CommentsStateFactory create(CommentsFeatureModule module, Provider mapperProvider) {
        return new CommentsStateFactory(module, mapperProvider);
    }

    public static CommentsStateReducer provideState(CommentsFeatureModule module, CommentAdsUIMapper commentAdsUIMapper) {
        return Preconditions.checkNotNullFromProvides(module.createCommentsStateFactory(commentAdsUIMapper));
    }

    @Override
    public CommentsStateReducer get() {
        // The mapper is the only input the reducer takes from the graph, and a provider bound to
        // another type fails the cast here.
        return provideState(this.module, (CommentAdsUIMapper) this.mapperProvider.get());
    }
}
