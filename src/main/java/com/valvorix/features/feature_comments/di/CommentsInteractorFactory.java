/*
 * Dagger factory that produces the CommentsInteractor through
 * CommentsFeatureModule.createCommentsFeedInteractor from four inputs: the list repository, the
 * user settings, the coroutine dispatchers and the user stats fetcher. Each input is held as a raw
 * Provider and resolved in get. As wired in DaggerCommentsComponent, the repository provider is an
 * unwrapped CommentsDataRepositoryFactory, so each get here also makes the module build the
 * repository again.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor;
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feature_comments.domain.repository.CommentsListRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for the comments interactor; the component wraps it with DoubleCheck.provider to keep one instance.
 */
public final class CommentsInteractorFactory implements Factory {
  private final CommentsFeatureModule commentsModule;

  private final Provider repository;

  private final Provider userSettings;

  private final Provider coroutines;

  private final Provider userDomain;

  public CommentsInteractorFactory(CommentsFeatureModule commentsModule, Provider repository,
      Provider userSettings, Provider coroutines, Provider userDomain) {
    this.commentsModule = commentsModule;
    this.repository = repository;
    this.userSettings = userSettings;
    this.coroutines = coroutines;
    this.userDomain = userDomain;
  }

  public static CommentsInteractor provideCommentsInteractor(
      CommentsFeatureModule commentsModule, CommentsListRepository repository,
      UserDataSource userSettings, DispatcherProvider coroutines,
      UserStatsFetcher userDomain) {
    // A null from the module throws NullPointerException before any caller sees it.
    return Preconditions.checkNotNullFromProvides(commentsModule.createCommentsFeedInteractor(repository, userSettings, coroutines, userDomain));
  }

  public static CommentsInteractorFactory create(CommentsFeatureModule commentsModule,
      Provider repository, Provider userSettings, Provider coroutines,
      Provider userDomain) {
    return new CommentsInteractorFactory(commentsModule, repository, userSettings, coroutines, userDomain);
  }

  @Override
  public CommentsInteractor get() {
    // Arguments are resolved left to right, so if repository.get throws, the other three providers
    // are never asked.
    return provideCommentsInteractor(commentsModule, (CommentsListRepository) repository.get(),
        (UserDataSource) userSettings.get(), (DispatcherProvider) coroutines.get(),
        (UserStatsFetcher) userDomain.get());
  }
}
