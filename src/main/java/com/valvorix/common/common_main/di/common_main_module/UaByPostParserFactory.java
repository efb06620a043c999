/*
 * Supplies a DeepLinkUaByPostParser for Dagger through
 * CommonMainModule.provideDeepLinkUaByPostParser, which takes no arguments, so the factory keeps
 * only the module. get() goes through the static provider method, which throws a
 * NullPointerException on a null result.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByPostParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UaByPostParserFactory implements Factory<DeepLinkUaByPostParser> {
    private final CommonMainModule module;

    public UaByPostParserFactory(CommonMainModule commonMainModule) {
        this.module = commonMainModule;
    }

    public static UaByPostParserFactory create(CommonMainModule commonMainModule) {
        return new UaByPostParserFactory(commonMainModule);
    }

    public static DeepLinkUaByPostParser provideUaByPostParser(CommonMainModule commonMainModule) {
        return Preconditions.checkNotNullFromProvides(commonMainModule.provideDeepLinkUaByPostParser());
    }

    @Override // javax.inject.Provider
    public DeepLinkUaByPostParser get() {
        // Each call reaches the module again; this class stores no instance.
        return provideUaByPostParser(this.module);
    }
}
