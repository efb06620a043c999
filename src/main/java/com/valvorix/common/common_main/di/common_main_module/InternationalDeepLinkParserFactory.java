/*
 * Supplies a DeepLinkIntNewsParser straight from CommonMainModule, with no other input. Each get()
 * calls the module again, so nothing is cached here.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntNewsParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class InternationalDeepLinkParserFactory implements Factory<DeepLinkIntNewsParser> {
  private final CommonMainModule commonMainModule;

  public InternationalDeepLinkParserFactory(CommonMainModule commonMainModule) {
    this.commonMainModule = commonMainModule;
  }

  @Override
  public DeepLinkIntNewsParser get() {
    return provideInternationalDeepLinkParser(commonMainModule);
  }

  public static InternationalDeepLinkParserFactory create(CommonMainModule commonMainModule) {
    return new InternationalDeepLinkParserFactory(commonMainModule);
  }

  // Static form used by get(); a caller that already holds the module can use it without a
  // factory, and a null from the module throws NullPointerException.
  public static DeepLinkIntNewsParser provideInternationalDeepLinkParser(
      CommonMainModule commonMainModule) {
    return Preconditions.checkNotNullFromProvides(commonMainModule.provideDeepLinkIntNewsParser());
  }
}
