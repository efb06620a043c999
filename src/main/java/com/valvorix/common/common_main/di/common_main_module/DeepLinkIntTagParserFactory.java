/*
 * Supplies a DeepLinkIntTagParser by asking CommonMainModule for it with an app type holder.
 * create() only stores the module and holder provider. Each get() reads the holder again and calls
 * the module once more, so nothing is cached here.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DeepLinkIntTagParserFactory implements Factory<DeepLinkIntTagParser> {
  private final CommonMainModule commonMainModule;

  private final Provider<AppTypeHolder> appTypeHolderProvider;

  public DeepLinkIntTagParserFactory(CommonMainModule commonMainModule,
      Provider<AppTypeHolder> appTypeHolderProvider) {
    this.commonMainModule = commonMainModule;
    this.appTypeHolderProvider = appTypeHolderProvider;
  }

  @Override
  public DeepLinkIntTagParser get() {
    return provideDeepLinkIntTagParser(commonMainModule, appTypeHolderProvider.get());
  }

  public static DeepLinkIntTagParserFactory create(CommonMainModule commonMainModule,
      Provider<AppTypeHolder> appTypeHolderProvider) {
    return new DeepLinkIntTagParserFactory(commonMainModule, appTypeHolderProvider);
  }

  // Static form used by get() and usable without a factory instance; if the module returns null,
  // checkNotNullFromProvides throws NullPointerException.
  public static DeepLinkIntTagParser provideDeepLinkIntTagParser(
      CommonMainModule commonMainModule, AppTypeHolder appTypeHolder) {
    return Preconditions.checkNotNullFromProvides(commonMainModule.provideDeepLinkIntTagParser(appTypeHolder));
  }
}
