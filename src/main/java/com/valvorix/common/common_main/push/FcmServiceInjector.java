/*
 * Static helpers that assign dagger.Lazy dependencies to the fields of an existing FCMService;
 * each dependency is built on the first get() call the service makes, not here.
 */
package com.valvorix.common.common_main.push;

import dagger.Lazy;

/**
 * Field setters for FCMService, as DaggerCommonMainComponent calls them.
 */
public abstract class FcmServiceInjector {
  public static void injectPush(FCMService instance,
      Lazy<FcmNotificationsHelper> notificationsHelper) {
    instance.notificationsHelper = notificationsHelper;
  }

  public static void injectDataSource(FCMService instance,
      Lazy<PushSettingsInteractor> pushSettingsInteractor) {
    instance.pushSettingsInteractor = pushSettingsInteractor;
  }
}
