/*
 * Dagger factory for UserDiscussionsReducer. get() takes a NotificationsItemsMapper from
 * mapperProvider and passes it to the module's provideUserDiscussionsReducer by way of
 * provideNotificationsReducer, which null-checks the result.
 */
package com.valvorix.feature.feature_profile.di;

import javax.inject.Provider;

import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsItemsMapper;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.reducer.UserDiscussionsReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsReducerFactory implements Factory<UserDiscussionsReducer> {
  private final FeatureProfileModule module;

  /**
   * Expects the NotificationsItemsMapper type that NotificationsPresenterFactory produces. The
   * mapper is requested anew on each get().
   */
  private final Provider<NotificationsItemsMapper> mapperProvider;

  public NotificationsReducerFactory(FeatureProfileModule module,
      Provider<NotificationsItemsMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UserDiscussionsReducer get() {
    return provideNotificationsReducer(module, mapperProvider.get());
  }

  public static NotificationsReducerFactory create(FeatureProfileModule module,
      Provider<NotificationsItemsMapper> mapperProvider) {
    return new NotificationsReducerFactory(module, mapperProvider);
  }

  public static UserDiscussionsReducer provideNotificationsReducer(FeatureProfileModule module,
      NotificationsItemsMapper mapper) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at the
    // point of provision.
    return Preconditions.checkNotNullFromProvides(module.provideUserDiscussionsReducer(mapper));
  }
}
