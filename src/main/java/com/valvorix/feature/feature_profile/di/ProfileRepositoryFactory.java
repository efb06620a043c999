/*
 * Dagger factory that produces a CommentsRepository by calling the module's
 * provideDiscussionsRepository with a NewsSource, ResultHandler, SettingsLocalSource and
 * UserDataSource. The constructor, create, get and the static provideProfileRepository all take
 * these four in that same order. get() resolves each provider on every call before delegating. A
 * null repository from the module surfaces as a NullPointerException from
 * checkNotNullFromProvides.
 */
package com.valvorix.feature.feature_profile.di;

import javax.inject.Provider;

import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.NewsSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.feature.feature_profile.domain.repository.CommentsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileRepositoryFactory implements Factory<CommentsRepository> {
  private final FeatureProfileModule module;

  private final Provider<NewsSource> newsSourceProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  private final Provider<SettingsLocalSource> settingsSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  /**
   * All four provider types are distinct, so passing them in the wrong order fails to compile
   * rather than wiring the wrong source.
   */
  public ProfileRepositoryFactory(FeatureProfileModule module, Provider<NewsSource> newsSourceProvider,
      Provider<ResultHandler> resultHandlerProvider, Provider<SettingsLocalSource> settingsSourceProvider,
      Provider<UserDataSource> userDataSourceProvider) {
    this.module = module;
    this.newsSourceProvider = newsSourceProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.settingsSourceProvider = settingsSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
  }

  @Override
  public CommentsRepository get() {
    // Providers are resolved left to right before the module is called, so a failing provider
    // stops the call before any repository is built.
    return provideProfileRepository(module, newsSourceProvider.get(), resultHandlerProvider.get(), settingsSourceProvider.get(), userDataSourceProvider.get());
  }

  public static ProfileRepositoryFactory create(FeatureProfileModule module,
      Provider<NewsSource> newsSourceProvider, Provider<ResultHandler> resultHandlerProvider,
      Provider<SettingsLocalSource> settingsSourceProvider, Provider<UserDataSource> userDataSourceProvider) {
    return new ProfileRepositoryFactory(module, newsSourceProvider, resultHandlerProvider, settingsSourceProvider, userDataSourceProvider);
  }

  public static CommentsRepository provideProfileRepository(FeatureProfileModule module,
      NewsSource newsSource, ResultHandler resultHandler, SettingsLocalSource settingsSource,
      UserDataSource userDataSource) {
    return Preconditions.checkNotNullFromProvides(module.provideDiscussionsRepository(newsSource, resultHandler, settingsSource, userDataSource));
  }
}
