/*
 * Assembles an AppLinkHandler from a NavigationApi, an Android Context, a GeneralAppLinkParser and
 * the AppTypeHolder via CommonMainModule.provideAppLinksHandler. The parser argument is the type
 * GeneralAppLinkParserFactory produces from a DeepLinkHandler and an AppTypeHolder. Each get()
 * resolves all four providers before calling the module.
 */
package com.valvorix.common.common_main.di.common_main_module;

import android.content.Context;

import com.valvorix.common.common_main.navigation.app_links.AppLinkHandler;
import com.valvorix.common.common_main.navigation.app_links.GeneralAppLinkParser;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.core.core_navigation_api.NavigationApi;

public final class AppLinkHandlerFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  /**
   * All four providers are raw. get() casts their values in the argument order navigation,
   * context, parser, app type, which matches the module method's parameter order. A binding of the
   * wrong type throws ClassCastException at its cast.
   */
  private final javax.inject.Provider navigationProvider;

  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider parserProvider;

  private final javax.inject.Provider appTypeProvider;

  public AppLinkHandlerFactory(CommonMainModule module,
      javax.inject.Provider navigationProvider, javax.inject.Provider contextProvider,
      javax.inject.Provider parserProvider, javax.inject.Provider appTypeProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
    this.contextProvider = contextProvider;
    this.parserProvider = parserProvider;
    this.appTypeProvider = appTypeProvider;
  }

  public static AppLinkHandler provideAppLinkHandler(CommonMainModule instance,
      NavigationApi navigation, Context context, GeneralAppLinkParser parser,
      AppTypeHolder appType) {
    // A null handler from the module is rejected with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAppLinksHandler(navigation, context, parser, appType));
  }

  public static AppLinkHandlerFactory create(CommonMainModule module,
      javax.inject.Provider navigationProvider, javax.inject.Provider contextProvider,
      javax.inject.Provider parserProvider, javax.inject.Provider appTypeProvider) {
    return new AppLinkHandlerFactory(module, navigationProvider, contextProvider, parserProvider, appTypeProvider);
  }

  @Override
  public AppLinkHandler get() {
    return provideAppLinkHandler(module, (NavigationApi) navigationProvider.get(), (Context) contextProvider.get(), (GeneralAppLinkParser) parserProvider.get(), (AppTypeHolder) appTypeProvider.get());
  }
}
