/*
 * Dagger factory that turns CommentsFeatureModule.createCommentUIMapper into a provider of
 * CommentAdsUIMapper. The static provide method does the work and get simply delegates to it on
 * every call, so no mapper is cached here.
 */
package com.valvorix.features.feature_comments.di;

import com.valvorix.common.common_ui.presentation.mapper.comment.CommentAdsUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentMapperFactory implements Factory {
  private final CommentsFeatureModule commentsModule;

  public CommentMapperFactory(CommentsFeatureModule commentsModule) {
    this.commentsModule = commentsModule;
  }

  public static CommentAdsUIMapper provideCommentMapper(CommentsFeatureModule commentsModule) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(commentsModule.createCommentUIMapper());
  }

  public static CommentMapperFactory create(CommentsFeatureModule commentsModule) {
    return new CommentMapperFactory(commentsModule);
  }

  @Override
  public CommentAdsUIMapper get() {
    return provideCommentMapper(commentsModule);
  }
}
