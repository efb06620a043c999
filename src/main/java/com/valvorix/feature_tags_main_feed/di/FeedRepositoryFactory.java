/*
 * Supplies MainFeedTagsRepository from five dependencies: a PlayerStatsSource, a
 * SettingsLocalSource, a UserDataSource, a RemoteSettingsRepository and a ResultHandler. The
 * constructor and create only store the providers. get() resolves all five and passes them by
 * position through provideRepository to module.provideMainFeedRepository, rejecting a null result.
 * The repository type is what FeedInteractorFactory consumes, so this factory is the data end of
 * the feed's object graph.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.PlayerStatsSource;
import com.valvorix.core.core_remote_settings.data.RemoteSettingsRepository;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.feature_tags_main_feed.domain.repository.MainFeedTagsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedRepositoryFactory implements Factory<MainFeedTagsRepository> {
  private final MainFeedModule module;

  /**
   * Holds the PlayerStatsSource, which comes from the core_network package and is passed to the
   * module first.
   */
  private final javax.inject.Provider<PlayerStatsSource> networkSourceProvider;

  /**
   * The settings, user and remote-settings providers are passed to the module in this field order;
   * a new one has to be placed consistently in the constructor, create, provideRepository and
   * get().
   */
  private final javax.inject.Provider<SettingsLocalSource> mainSettingsProvider;

  private final javax.inject.Provider<UserDataSource> userSettingsProvider;

  private final javax.inject.Provider<RemoteSettingsRepository> remoteSettingsProvider;

  private final javax.inject.Provider<ResultHandler> resultHandlerProvider;

  public FeedRepositoryFactory(MainFeedModule module,
      javax.inject.Provider<PlayerStatsSource> networkSourceProvider,
      javax.inject.Provider<SettingsLocalSource> mainSettingsProvider,
      javax.inject.Provider<UserDataSource> userSettingsProvider,
      javax.inject.Provider<RemoteSettingsRepository> remoteSettingsProvider,
      javax.inject.Provider<ResultHandler> resultHandlerProvider) {
    this.module = module;
    this.networkSourceProvider = networkSourceProvider;
    this.mainSettingsProvider = mainSettingsProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.remoteSettingsProvider = remoteSettingsProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  public static FeedRepositoryFactory create(MainFeedModule module,
      javax.inject.Provider<PlayerStatsSource> networkSourceProvider,
      javax.inject.Provider<SettingsLocalSource> mainSettingsProvider,
      javax.inject.Provider<UserDataSource> userSettingsProvider,
      javax.inject.Provider<RemoteSettingsRepository> remoteSettingsProvider,
      javax.inject.Provider<ResultHandler> resultHandlerProvider) {
    return new FeedRepositoryFactory(module, networkSourceProvider, mainSettingsProvider,
        userSettingsProvider, remoteSettingsProvider, resultHandlerProvider);
  }

  public static MainFeedTagsRepository provideRepository(MainFeedModule module,
      PlayerStatsSource networkSource, SettingsLocalSource mainSettings,
      UserDataSource userSettings, RemoteSettingsRepository remoteSettings,
      ResultHandler resultHandler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // FeedInteractorFactory never receives a null repository from this path.
    return Preconditions.checkNotNullFromProvides(module.provideMainFeedRepository(
        networkSource, mainSettings, userSettings, remoteSettings, resultHandler));
  }

  @Override
  public MainFeedTagsRepository get() {
    // Arguments are evaluated left to right, so if one provider throws, the providers after it and
    // the module are never called.
    return provideRepository(module, networkSourceProvider.get(), mainSettingsProvider.get(),
        userSettingsProvider.get(), remoteSettingsProvider.get(), resultHandlerProvider.get());
  }
}
