/*
 * Creates the GeneralAppLinkParser from a DeepLinkHandler and an AppTypeHolder via
 * CommonMainModule.provideGeneralAppLinkParser. Its output type is one of the inputs
 * AppLinkHandlerFactory needs, so it sits one step earlier in the app-link chain.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.app_links.GeneralAppLinkParser;
import com.valvorix.common.common_main.navigation.deep_link.DeepLinkHandler;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;

public final class GeneralAppLinkParserFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  /**
   * Raw providers. get() casts the deep-link value first and the app-type value second, matching
   * the module parameter order.
   */
  private final javax.inject.Provider deepLinkProvider;

  private final javax.inject.Provider appTypeProvider;

  public GeneralAppLinkParserFactory(CommonMainModule module,
      javax.inject.Provider deepLinkProvider, javax.inject.Provider appTypeProvider) {
    this.module = module;
    this.deepLinkProvider = deepLinkProvider;
    this.appTypeProvider = appTypeProvider;
  }

  public static GeneralAppLinkParser provideAppLinkParser(CommonMainModule instance,
      DeepLinkHandler deepLink, AppTypeHolder appType) {
    // Any null from the module becomes a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGeneralAppLinkParser(deepLink, appType));
  }

  public static GeneralAppLinkParserFactory create(CommonMainModule module,
      javax.inject.Provider deepLinkProvider, javax.inject.Provider appTypeProvider) {
    return new GeneralAppLinkParserFactory(module, deepLinkProvider, appTypeProvider);
  }

  @Override
  public GeneralAppLinkParser get() {
    return provideAppLinkParser(module, (DeepLinkHandler) deepLinkProvider.get(), (AppTypeHolder) appTypeProvider.get());
  }
}
