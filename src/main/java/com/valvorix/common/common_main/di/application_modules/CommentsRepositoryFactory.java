/*
 * Turns CommentsDependencies into a CommentsRepository through
 * BusinessLogicModule.provideCommentsApi. On each get() the dependencies are drawn from a provider
 * whose type matches what CommentsDependenciesFactory produces.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.comments.di.CommentsDependencies;
import com.valvorix.common.common_bl.comments.di.CommentsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommentsRepositoryFactory implements Factory {
  private final BusinessLogicModule module;

  private final javax.inject.Provider commentsDependencies;

  public CommentsRepositoryFactory(BusinessLogicModule module,
      javax.inject.Provider commentsDependencies) {
    this.module = module;
    this.commentsDependencies = commentsDependencies;
  }

  public static CommentsRepository provideCommentsRepository(BusinessLogicModule module,
      CommentsDependencies commentsDependencies) {
    // checkNotNullFromProvides rejects a null repository with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideCommentsApi(commentsDependencies));
  }

  public static CommentsRepositoryFactory create(BusinessLogicModule module,
      javax.inject.Provider commentsDependencies) {
    return new CommentsRepositoryFactory(module, commentsDependencies);
  }

  @Override
  public CommentsRepository get() {
    // The cast to CommentsDependencies fails with ClassCastException if the provider yields
    // another type.
    return provideCommentsRepository(module, (CommentsDependencies) commentsDependencies.get());
  }
}
