/*
 * Supplies a DeepLinkUaByBlogsParser for Dagger by calling
 * CommonMainModule.provideDeepLinkUaByBlogsParser, which takes no arguments, so only the module is
 * stored. get() routes through the static provider method, where a null return is rejected with a
 * NullPointerException.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByBlogsParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UaByBlogsParserFactory implements Factory<DeepLinkUaByBlogsParser> {
    private final CommonMainModule module;

    public UaByBlogsParserFactory(CommonMainModule commonMainModule) {
        this.module = commonMainModule;
    }

    public static UaByBlogsParserFactory create(CommonMainModule commonMainModule) {
        return new UaByBlogsParserFactory(commonMainModule);
    }

    public static DeepLinkUaByBlogsParser provideUaByBlogsParser(CommonMainModule commonMainModule) {
        return Preconditions.checkNotNullFromProvides(commonMainModule.provideDeepLinkUaByBlogsParser());
    }

    @Override // javax.inject.Provider
    public DeepLinkUaByBlogsParser get() {
        // The module is invoked on every get(); no instance is kept here.
        return provideUaByBlogsParser(this.module);
    }
}
