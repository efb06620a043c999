/*
 * Static factory that forwards the four main feed collaborators to
 * MainFeedModule.provideRepository and returns the repository. DaggerMainFeedComponent calls it
 * once per use case request.
 */
package com.valvorix.common.common_bl.main_feed.di;

import com.valvorix.common.common_bl.main_feed.domain.MainFeedRepository;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.core_network.source.LeaderboardSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MainFeedRepositoryProvider implements Factory<MainFeedRepository> {
  public static MainFeedRepository provideInstance(MainFeedModule module,
      LeaderboardSource networkService,
      SettingsLocalSource mainSettings, UserDataSource userSettings,
      ResultHandler resultHandler) {
    // Arguments reach the module in the order received. checkNotNullFromProvides throws
    // NullPointerException if the module returns null, so callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(networkService, mainSettings, userSettings, resultHandler));
  }
}
