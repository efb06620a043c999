/*
 * Returns the DeepLinkIntMatchParser built by CommonMainModule with no other dependencies, so the
 * factory holds only the module instance.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntMatchParser;

public final class DeepLinkIntMatchParserFactory implements dagger.internal.Factory {
  private final CommonMainModule module;

  public DeepLinkIntMatchParserFactory(CommonMainModule module) {
    this.module = module;
  }

  public static DeepLinkIntMatchParserFactory create(CommonMainModule module) {
    return new DeepLinkIntMatchParserFactory(module);
  }

  public static DeepLinkIntMatchParser provideDeepLinkIntMatchParser(CommonMainModule instance) {
    // Each call runs the module method again, and a null result raises a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDeepLinkIntMatchParser());
  }

  @Override
  public DeepLinkIntMatchParser get() {
    return provideDeepLinkIntMatchParser(module);
  }
}
