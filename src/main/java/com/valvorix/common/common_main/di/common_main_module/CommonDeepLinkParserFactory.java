/*
 * Supplies a DeepLinkProfileParser for Dagger by calling
 * CommonMainModule.provideDeepLinkProfileParser, which needs no dependencies, so the factory holds
 * only the module. Each get() goes through the static provider method, which rejects a null result
 * with a NullPointerException.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkProfileParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonDeepLinkParserFactory implements Factory<DeepLinkProfileParser> {
    private final CommonMainModule module;

    public CommonDeepLinkParserFactory(CommonMainModule commonMainModule) {
        this.module = commonMainModule;
    }

    public static CommonDeepLinkParserFactory create(CommonMainModule commonMainModule) {
        return new CommonDeepLinkParserFactory(commonMainModule);
    }

    public static DeepLinkProfileParser provideCommonDeepLinkParser(CommonMainModule commonMainModule) {
        return Preconditions.checkNotNullFromProvides(commonMainModule.provideDeepLinkProfileParser());
    }

    @Override // javax.inject.Provider
    public DeepLinkProfileParser get() {
        // The module is called on every get(); this class keeps no instance between calls.
        return provideCommonDeepLinkParser(this.module);
    }
}
