/*
 * Supplies a DeepLinkMatchCenterParser for Dagger through
 * CommonMainModule.provideDeepLinkMatchCenterParser, a dependency-free module method, so the
 * module is the factory's only field. The static provider method makes the call and turns a null
 * result into a NullPointerException.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkMatchCenterParser;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchCenterParserFactory implements Factory<DeepLinkMatchCenterParser> {
    private final CommonMainModule module;

    public MatchCenterParserFactory(CommonMainModule commonMainModule) {
        this.module = commonMainModule;
    }

    public static MatchCenterParserFactory create(CommonMainModule commonMainModule) {
        return new MatchCenterParserFactory(commonMainModule);
    }

    public static DeepLinkMatchCenterParser provideMatchCenterParser(CommonMainModule commonMainModule) {
        return Preconditions.checkNotNullFromProvides(commonMainModule.provideDeepLinkMatchCenterParser());
    }

    @Override // javax.inject.Provider
    public DeepLinkMatchCenterParser get() {
        // Each get() reaches the module again; this class stores no parser.
        return provideMatchCenterParser(this.module);
    }
}
