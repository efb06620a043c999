/*
 * Supplies a DeepLinkUaByTagParser for Dagger: each get() resolves an AppTypeHolder from the
 * injected provider and hands it to CommonMainModule.provideDeepLinkUaByTagParser. The static
 * provideUaByTagParser holds the module call, so generated code can also build the parser from an
 * already resolved holder without this factory.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UaByTagParserFactory implements Factory<DeepLinkUaByTagParser> {
    /**
     * Raw provider; get() casts its value to AppTypeHolder, so any other type causes a
     * ClassCastException.
     */
    private final javax.inject.Provider appTypeHolderProvider;
    private final CommonMainModule module;

    public UaByTagParserFactory(CommonMainModule commonMainModule, javax.inject.Provider appTypeHolderProvider) {
        this.module = commonMainModule;
        this.appTypeHolderProvider = appTypeHolderProvider;
    }

    public static UaByTagParserFactory create(CommonMainModule commonMainModule, javax.inject.Provider appTypeHolderProvider) {
        return new UaByTagParserFactory(commonMainModule, appTypeHolderProvider);
    }

    public static DeepLinkUaByTagParser provideUaByTagParser(CommonMainModule commonMainModule, AppTypeHolder appTypeHolder) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
        // null tag parser is never injected.
        return Preconditions.checkNotNullFromProvides(commonMainModule.provideDeepLinkUaByTagParser(appTypeHolder));
    }

    @Override // javax.inject.Provider
    public DeepLinkUaByTagParser get() {
        // The holder is resolved again on every get(), and neither it nor the parser is cached
        // here.
        return provideUaByTagParser(this.module, (AppTypeHolder) this.appTypeHolderProvider.get());
    }
}
