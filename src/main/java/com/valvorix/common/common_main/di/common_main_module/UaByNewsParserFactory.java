/*
 * Supplies a DeepLinkUaByNewsParser for Dagger by delegating to
 * CommonMainModule.provideDeepLinkUaByNewsParser, a method with no dependencies, so the module is
 * the only state. The static provider method makes the call and rejects null with a
 * NullPointerException.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByNewsParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UaByNewsParserFactory implements Factory<DeepLinkUaByNewsParser> {
    private final CommonMainModule module;

    public UaByNewsParserFactory(CommonMainModule commonMainModule) {
        this.module = commonMainModule;
    }

    public static UaByNewsParserFactory create(CommonMainModule commonMainModule) {
        return new UaByNewsParserFactory(commonMainModule);
    }

    public static DeepLinkUaByNewsParser provideUaByNewsParser(CommonMainModule commonMainModule) {
        return Preconditions.checkNotNullFromProvides(commonMainModule.provideDeepLinkUaByNewsParser());
    }

    @Override // javax.inject.Provider
    public DeepLinkUaByNewsParser get() {
        // The module is called on each get(); nothing is cached here.
        return provideUaByNewsParser(this.module);
    }
}
