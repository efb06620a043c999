/*
 * Supplies a DeepLinkMainScreenParser for Dagger by delegating to
 * CommonMainModule.provideDeepLinkMainScreenParser, which takes no dependencies, so the module is
 * the only state. The static provider method does the call and throws a NullPointerException if
 * the module returns null.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkMainScreenParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainScreenParserFactory implements Factory<DeepLinkMainScreenParser> {
    private final CommonMainModule module;

    public MainScreenParserFactory(CommonMainModule commonMainModule) {
        this.module = commonMainModule;
    }

    public static MainScreenParserFactory create(CommonMainModule commonMainModule) {
        return new MainScreenParserFactory(commonMainModule);
    }

    public static DeepLinkMainScreenParser provideMainScreenParser(CommonMainModule commonMainModule) {
        return Preconditions.checkNotNullFromProvides(commonMainModule.provideDeepLinkMainScreenParser());
    }

    @Override // javax.inject.Provider
    public DeepLinkMainScreenParser get() {
        // Calls the module afresh on every get(); nothing is cached in this factory.
        return provideMainScreenParser(this.module);
    }
}
