/*
 * Dagger factory that returns a NotificationsItemsMapper built by the module's
 * provideNotificationsItemsMapper from a ResourceManager. get() resolves the resource manager on
 * each call and goes through provideNotificationsPresenter, which rejects a null module result
 * with NullPointerException.
 */
package com.valvorix.feature.feature_profile.di;

import javax.inject.Provider;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.notifications.NotificationsItemsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsPresenterFactory implements Factory<NotificationsItemsMapper> {
  private final FeatureProfileModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public NotificationsPresenterFactory(FeatureProfileModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public NotificationsItemsMapper get() {
    // The NotificationsItemsMapper produced here is the type NotificationsReducerFactory takes
    // from its mapperProvider.
    return provideNotificationsPresenter(module, resourceManagerProvider.get());
  }

  public static NotificationsPresenterFactory create(FeatureProfileModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new NotificationsPresenterFactory(module, resourceManagerProvider);
  }

  public static NotificationsItemsMapper provideNotificationsPresenter(FeatureProfileModule module,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideNotificationsItemsMapper(resourceManager));
  }
}
