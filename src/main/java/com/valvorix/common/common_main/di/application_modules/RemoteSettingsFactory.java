/*
 * Exposes AppServicesModule.provideRemoteSettingsApi as a Dagger factory with no inputs. get()
 * only calls provideRemoteSettings, which invokes the module method and throws
 * NullPointerException if it returns null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_remote_settings.di.RemoteSettingsCoreApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteSettingsFactory implements Factory {
  private final AppServicesModule module;

  public RemoteSettingsFactory(AppServicesModule module) {
    this.module = module;
  }

  public static RemoteSettingsFactory create(AppServicesModule module) {
    return new RemoteSettingsFactory(module);
  }

  /**
   * Needs only the module, because provideRemoteSettingsApi takes no arguments.
   */
  public static RemoteSettingsCoreApi provideRemoteSettings(AppServicesModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideRemoteSettingsApi());
  }

  @Override
  public RemoteSettingsCoreApi get() {
    return provideRemoteSettings(module);
  }
}
