/*
 * Dagger factory that produces a CommentsListRepository through
 * CommentsFeatureModule.createCommentsFeedRepository. The page source and the user settings come
 * in as raw Providers and are resolved in get, in that order, on every call. The static provide
 * method then calls the module and fails with NullPointerException on a null result. Nothing is
 * cached, so each get returns whatever the module returns for that call.
 */
package com.valvorix.features.feature_comments.di;

import com.valvorix.core.core_network.source.CommentsPageSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feature_comments.domain.repository.CommentsListRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsDataRepositoryFactory implements Factory {
  private final CommentsFeatureModule commentsModule;

  private final Provider networkSource;

  private final Provider userSettings;

  public CommentsDataRepositoryFactory(CommentsFeatureModule commentsModule,
      Provider networkSource, Provider userSettings) {
    this.commentsModule = commentsModule;
    this.networkSource = networkSource;
    this.userSettings = userSettings;
  }

  public static CommentsListRepository provideCommentsDataRepository(
      CommentsFeatureModule commentsModule, CommentsPageSource networkSource,
      UserDataSource userSettings) {
    return Preconditions.checkNotNullFromProvides(commentsModule.createCommentsFeedRepository(networkSource, userSettings));
  }

  public static CommentsDataRepositoryFactory create(CommentsFeatureModule commentsModule,
      Provider networkSource, Provider userSettings) {
    return new CommentsDataRepositoryFactory(commentsModule, networkSource, userSettings);
  }

  @Override
  public CommentsListRepository get() {
    // Both casts are unchecked, so a wrongly typed binding surfaces here as ClassCastException.
    return provideCommentsDataRepository(commentsModule, (CommentsPageSource) networkSource.get(),
        (UserDataSource) userSettings.get());
  }
}
