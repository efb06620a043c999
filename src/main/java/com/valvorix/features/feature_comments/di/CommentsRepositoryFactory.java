/*
 * Dagger factory that yields a CommentsRepository from
 * CommentsFeatureModule.createCommentRepository, fed by a CommentReactionSource and a
 * ResultHandler. Get resolves both raw Providers on every call and hands them to the static
 * provide method. DaggerCommentsComponent also calls that method directly from its own helper. No
 * instance is kept, so each get returns whatever the module returns for that call.
 */
package com.valvorix.features.feature_comments.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.CommentReactionSource;
import com.valvorix.features.feature_comments.domain.repository.CommentsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsRepositoryFactory implements Factory {
  private final CommentsFeatureModule commentsModule;

  private final Provider networkSource;

  private final Provider resultHandler;

  public CommentsRepositoryFactory(CommentsFeatureModule commentsModule, Provider networkSource,
      Provider resultHandler) {
    this.commentsModule = commentsModule;
    this.networkSource = networkSource;
    this.resultHandler = resultHandler;
  }

  public static CommentsRepository provideCommentsRepository(CommentsFeatureModule commentsModule,
      CommentReactionSource networkSource, ResultHandler resultHandler) {
    // Preconditions.checkNotNullFromProvides rejects a null result from the module method.
    return Preconditions.checkNotNullFromProvides(commentsModule.createCommentRepository(networkSource, resultHandler));
  }

  public static CommentsRepositoryFactory create(CommentsFeatureModule commentsModule,
      Provider networkSource, Provider resultHandler) {
    return new CommentsRepositoryFactory(commentsModule, networkSource, resultHandler);
  }

  @Override
  public CommentsRepository get() {
    // The network source is resolved before the result handler; both casts are unchecked, so a
    // mismatched binding fails here with ClassCastException.
    return provideCommentsRepository(commentsModule, (CommentReactionSource) networkSource.get(),
        (ResultHandler) resultHandler.get());
  }
}
