package org.talnotix.arsenal.di;

import android.content.Context;

import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_main.migration.IntUserDataMigration;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_settings.di.CoreSettingsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides IntUserDataMigration from ArsenalModule, built from a Context, AppComponent,
 * UserProvider and CoreSettingsApi. The constructor stores the four providers. get resolves them
 * in that order and passes the values to the static helper. The helper uses
 * Preconditions.checkNotNullFromProvides, so a null from the module throws NullPointerException at
 * provision time. Nothing is cached, so each get builds a new migration object through the module.
 */
public final class MigrationFactory implements Factory<IntUserDataMigration> {
  private final ArsenalModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppComponent> utilsProvider;

  private final Provider<UserProvider> userProvider;

  private final Provider<CoreSettingsApi> settingsProvider;

  public MigrationFactory(ArsenalModule module, Provider<Context> contextProvider,
      Provider<AppComponent> utilsProvider, Provider<UserProvider> userProvider,
      Provider<CoreSettingsApi> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.utilsProvider = utilsProvider;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public IntUserDataMigration get() {
    // The providers are resolved in argument order: context, utils, user, settings. If one of them
    // throws, the later ones are not called and the module is never reached.
    return provideMigration(module, contextProvider.get(), utilsProvider.get(), userProvider.get(), settingsProvider.get());
  }

  public static MigrationFactory create(ArsenalModule module, Provider<Context> contextProvider,
      Provider<AppComponent> utilsProvider, Provider<UserProvider> userProvider,
      Provider<CoreSettingsApi> settingsProvider) {
    return new MigrationFactory(module, contextProvider, utilsProvider, userProvider, settingsProvider);
  }

  /**
   * Parameters are positional and must match ArsenalModule.provideMigration. Changing that
   * signature means updating the fields, the constructor, get, create and this helper together.
   */
  public static IntUserDataMigration provideMigration(ArsenalModule module, Context context,
      AppComponent utils, UserProvider user, CoreSettingsApi settings) {
    return Preconditions.checkNotNullFromProvides(module.provideMigration(context, utils, user, settings));
  }
}
