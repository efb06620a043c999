/*
 * Supplies a DeepLinkUaByMatchParser for Dagger via
 * CommonMainModule.provideDeepLinkUaByMatchParser, which needs no dependencies, leaving the module
 * as the only field. The static provider method performs the call and throws a
 * NullPointerException if the module returns null.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByMatchParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UaByMatchParserFactory implements Factory<DeepLinkUaByMatchParser> {
    private final CommonMainModule module;

    public UaByMatchParserFactory(CommonMainModule commonMainModule) {
        this.module = commonMainModule;
    }

    public static UaByMatchParserFactory create(CommonMainModule commonMainModule) {
        return new UaByMatchParserFactory(commonMainModule);
    }

    public static DeepLinkUaByMatchParser provideUaByMatchParser(CommonMainModule commonMainModule) {
        return Preconditions.checkNotNullFromProvides(commonMainModule.provideDeepLinkUaByMatchParser());
    }

    @Override // javax.inject.Provider
    public DeepLinkUaByMatchParser get() {
        // Every get() calls the module again; this factory holds no parser.
        return provideUaByMatchParser(this.module);
    }
}
