/*
 * Supplies a DeepLinkUaByUserBlogParser for Dagger by calling
 * CommonMainModule.provideDeepLinkUaByUserBlogParser, which takes no dependencies, so the module
 * is the factory's only field. The static provider method makes the call and throws a
 * NullPointerException when the module returns null.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByUserBlogParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UaByUserBlogParserFactory implements Factory<DeepLinkUaByUserBlogParser> {
    private final CommonMainModule module;

    public UaByUserBlogParserFactory(CommonMainModule commonMainModule) {
        this.module = commonMainModule;
    }

    public static UaByUserBlogParserFactory create(CommonMainModule commonMainModule) {
        return new UaByUserBlogParserFactory(commonMainModule);
    }

    public static DeepLinkUaByUserBlogParser provideUaByUserBlogParser(CommonMainModule commonMainModule) {
        return Preconditions.checkNotNullFromProvides(commonMainModule.provideDeepLinkUaByUserBlogParser());
    }

    @Override // javax.inject.Provider
    public DeepLinkUaByUserBlogParser get() {
        // The module is called on every get(); this factory keeps no parser.
        return provideUaByUserBlogParser(this.module);
    }
}
