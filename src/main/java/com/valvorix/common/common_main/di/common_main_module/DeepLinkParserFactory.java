/*
 * Yields a DeepLinkIntBlogParser from CommonMainModule.provideDeepLinkIntBlogParser. That method
 * takes no arguments, so only the module is stored.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntBlogParser;

public final class DeepLinkParserFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  public DeepLinkParserFactory(CommonMainModule module) {
    this.module = module;
  }

  public static DeepLinkParserFactory create(CommonMainModule module) {
    return new DeepLinkParserFactory(module);
  }

  public static DeepLinkIntBlogParser provideDeepLinkParser(CommonMainModule instance) {
    // A null from the module is converted to a NullPointerException, and no instance is kept
    // between calls.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDeepLinkIntBlogParser());
  }

  @Override
  public DeepLinkIntBlogParser get() {
    return provideDeepLinkParser(module);
  }
}
