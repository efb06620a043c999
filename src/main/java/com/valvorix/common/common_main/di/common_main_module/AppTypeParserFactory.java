/*
 * Supplies a DeepLinkSubscriptionsParser for Dagger by resolving an AppTypeHolder from the
 * injected provider on each get() and passing it to
 * CommonMainModule.provideDeepLinkSubscriptionsParser. The static provideAppTypeParser holds the
 * actual module call, so generated code can also build the parser from an already resolved holder
 * without a factory instance.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkSubscriptionsParser;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppTypeParserFactory implements Factory<DeepLinkSubscriptionsParser> {
    /**
     * Raw provider; get() casts its value to AppTypeHolder, so it must yield that type or a
     * ClassCastException is thrown.
     */
    private final javax.inject.Provider appTypeHolderProvider;
    private final CommonMainModule module;

    public AppTypeParserFactory(CommonMainModule commonMainModule, javax.inject.Provider appTypeHolderProvider) {
        this.module = commonMainModule;
        this.appTypeHolderProvider = appTypeHolderProvider;
    }

    public static AppTypeParserFactory create(CommonMainModule commonMainModule, javax.inject.Provider appTypeHolderProvider) {
        return new AppTypeParserFactory(commonMainModule, appTypeHolderProvider);
    }

    public static DeepLinkSubscriptionsParser provideAppTypeParser(CommonMainModule commonMainModule, AppTypeHolder appTypeHolder) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so a null parser never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(commonMainModule.provideDeepLinkSubscriptionsParser(appTypeHolder));
    }

    @Override // javax.inject.Provider
    public DeepLinkSubscriptionsParser get() {
        // The holder is fetched again on every call, and this factory caches neither the holder
        // nor the parser.
        return provideAppTypeParser(this.module, (AppTypeHolder) this.appTypeHolderProvider.get());
    }
}
