/*
 * Builds the DeepLinkHandler for Dagger: get() pulls an AppTypeHolder and fourteen deep-link
 * parsers from their providers and passes them, with the module, to the static
 * provideDeepLinkNavigator, which forwards them to CommonMainModule.provideDeepLinkRouter and
 * rejects a null result. The providers are raw, so each value is cast to its parser type inside
 * get(); a provider's position in the constructor, not its field name, decides which parser it
 * must supply. Every get() resolves all fifteen providers again, and this class keeps no built
 * handler.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.navigation.deep_link.DeepLinkHandler;
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkMainScreenParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkMatchCenterParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkProfileParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.DeepLinkSubscriptionsParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntBlogParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntMatchParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntNewsParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.international.DeepLinkIntTagParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByBlogsParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByMatchParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByNewsParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByPostParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByTagParser;
import com.valvorix.common.common_main.navigation.deep_link.parser.ua_by.DeepLinkUaByUserBlogParser;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkNavigatorFactory implements Factory<DeepLinkHandler> {
    /**
     * Supplies the AppTypeHolder, which is the first argument after the module in every call chain
     * here.
     */
    private final javax.inject.Provider appTypeHolderProvider;
    /**
     * Despite its name, this provider must supply the DeepLinkSubscriptionsParser; get() casts its
     * value to that type.
     */
    private final javax.inject.Provider appTypeParserProvider;
    /**
     * Must supply the DeepLinkProfileParser; get() casts its value to that type.
     */
    private final javax.inject.Provider commonParserProvider;
    /**
     * Must supply the DeepLinkIntBlogParser; get() casts its value to that type.
     */
    private final javax.inject.Provider intCommonParserProvider;
    private final javax.inject.Provider intMatchParserProvider;
    /**
     * Must supply the DeepLinkIntNewsParser; get() casts its value to that type.
     */
    private final javax.inject.Provider intRouteParserProvider;
    private final javax.inject.Provider intTagParserProvider;
    private final javax.inject.Provider mainScreenParserProvider;
    private final javax.inject.Provider matchCenterParserProvider;
    private final CommonMainModule module;
    private final javax.inject.Provider uaByBlogsParserProvider;
    private final javax.inject.Provider uaByMatchParserProvider;
    private final javax.inject.Provider uaByNewsParserProvider;
    private final javax.inject.Provider uaByPostParserProvider;
    private final javax.inject.Provider uaByTagParserProvider;
    private final javax.inject.Provider uaByUserBlogParserProvider;

    /**
     * Parameters follow the same order as provideDeepLinkNavigator's parameters, which differs
     * from the field order above. Because every provider parameter is raw, swapping two of them
     * here still compiles and only fails later in get() with a ClassCastException.
     */
    public DeepLinkNavigatorFactory(CommonMainModule commonMainModule, javax.inject.Provider appTypeHolderProvider, javax.inject.Provider uaByTagParserProvider, javax.inject.Provider uaByBlogsParserProvider, javax.inject.Provider intTagParserProvider, javax.inject.Provider commonParserProvider, javax.inject.Provider intCommonParserProvider, javax.inject.Provider intRouteParserProvider, javax.inject.Provider uaByNewsParserProvider, javax.inject.Provider matchCenterParserProvider, javax.inject.Provider uaByPostParserProvider, javax.inject.Provider uaByUserBlogParserProvider, javax.inject.Provider appTypeParserProvider, javax.inject.Provider uaByMatchParserProvider, javax.inject.Provider intMatchParserProvider, javax.inject.Provider mainScreenParserProvider) {
        this.module = commonMainModule;
        this.appTypeHolderProvider = appTypeHolderProvider;
        this.uaByTagParserProvider = uaByTagParserProvider;
        this.uaByBlogsParserProvider = uaByBlogsParserProvider;
        this.intTagParserProvider = intTagParserProvider;
        this.commonParserProvider = commonParserProvider;
        this.intCommonParserProvider = intCommonParserProvider;
        this.intRouteParserProvider = intRouteParserProvider;
        this.uaByNewsParserProvider = uaByNewsParserProvider;
        this.matchCenterParserProvider = matchCenterParserProvider;
        this.uaByPostParserProvider = uaByPostParserProvider;
        this.uaByUserBlogParserProvider = uaByUserBlogParserProvider;
        this.appTypeParserProvider = appTypeParserProvider;
        this.uaByMatchParserProvider = uaByMatchParserProvider;
        this.intMatchParserProvider = intMatchParserProvider;
        this.mainScreenParserProvider = mainScreenParserProvider;
    }

    /**
     * Mirrors the constructor's argument order one to one; a change to the parser list has to be
     * made in the constructor, here, in provideDeepLinkNavigator and in get() together.
     */
    public static DeepLinkNavigatorFactory create(CommonMainModule commonMainModule, javax.inject.Provider appTypeHolderProvider, javax.inject.Provider uaByTagParserProvider, javax.inject.Provider uaByBlogsParserProvider, javax.inject.Provider intTagParserProvider, javax.inject.Provider commonParserProvider, javax.inject.Provider intCommonParserProvider, javax.inject.Provider intRouteParserProvider, javax.inject.Provider uaByNewsParserProvider, javax.inject.Provider matchCenterParserProvider, javax.inject.Provider uaByPostParserProvider, javax.inject.Provider uaByUserBlogParserProvider, javax.inject.Provider appTypeParserProvider, javax.inject.Provider uaByMatchParserProvider, javax.inject.Provider intMatchParserProvider, javax.inject.Provider mainScreenParserProvider) {
        return new DeepLinkNavigatorFactory(commonMainModule, appTypeHolderProvider, uaByTagParserProvider, uaByBlogsParserProvider, intTagParserProvider, commonParserProvider, intCommonParserProvider, intRouteParserProvider, uaByNewsParserProvider, matchCenterParserProvider, uaByPostParserProvider, uaByUserBlogParserProvider, appTypeParserProvider, uaByMatchParserProvider, intMatchParserProvider, mainScreenParserProvider);
    }

    /**
     * Static, so generated code can build the handler from already resolved instances without this
     * factory. Its typed parameters let the compiler check the forwarded call to
     * provideDeepLinkRouter, which the raw providers cannot.
     */
    public static DeepLinkHandler provideDeepLinkNavigator(CommonMainModule commonMainModule, AppTypeHolder appTypeHolder, DeepLinkUaByTagParser deepLinkUaByTagParser, DeepLinkUaByBlogsParser deepLinkUaByBlogsParser, DeepLinkIntTagParser deepLinkIntTagParser, DeepLinkProfileParser deepLinkProfileParser, DeepLinkIntBlogParser deepLinkIntBlogParser, DeepLinkIntNewsParser deepLinkIntNewsParser, DeepLinkUaByNewsParser deepLinkUaByNewsParser, DeepLinkMatchCenterParser deepLinkMatchCenterParser, DeepLinkUaByPostParser deepLinkUaByPostParser, DeepLinkUaByUserBlogParser deepLinkUaByUserBlogParser, DeepLinkSubscriptionsParser deepLinkSubscriptionsParser, DeepLinkUaByMatchParser deepLinkUaByMatchParser, DeepLinkIntMatchParser deepLinkIntMatchParser, DeepLinkMainScreenParser deepLinkMainScreenParser) {
        // checkNotNullFromProvides throws a NullPointerException if provideDeepLinkRouter returns
        // null.
        return Preconditions.checkNotNullFromProvides(commonMainModule.provideDeepLinkRouter(appTypeHolder, deepLinkUaByTagParser, deepLinkUaByBlogsParser, deepLinkIntTagParser, deepLinkProfileParser, deepLinkIntBlogParser, deepLinkIntNewsParser, deepLinkUaByNewsParser, deepLinkMatchCenterParser, deepLinkUaByPostParser, deepLinkUaByUserBlogParser, deepLinkSubscriptionsParser, deepLinkUaByMatchParser, deepLinkIntMatchParser, deepLinkMainScreenParser));
    }

    @Override // javax.inject.Provider
    public DeepLinkHandler get() {
        // Java evaluates arguments left to right, so the providers are queried in this order,
        // starting with the AppTypeHolder. If one provider throws or yields a value of the wrong
        // type, the providers after it are not queried and no handler is built.
        return provideDeepLinkNavigator(this.module, (AppTypeHolder) this.appTypeHolderProvider.get(), (DeepLinkUaByTagParser) this.uaByTagParserProvider.get(), (DeepLinkUaByBlogsParser) this.uaByBlogsParserProvider.get(), (DeepLinkIntTagParser) this.intTagParserProvider.get(), (DeepLinkProfileParser) this.commonParserProvider.get(), (DeepLinkIntBlogParser) this.intCommonParserProvider.get(), (DeepLinkIntNewsParser) this.intRouteParserProvider.get(), (DeepLinkUaByNewsParser) this.uaByNewsParserProvider.get(), (DeepLinkMatchCenterParser) this.matchCenterParserProvider.get(), (DeepLinkUaByPostParser) this.uaByPostParserProvider.get(), (DeepLinkUaByUserBlogParser) this.uaByUserBlogParserProvider.get(), (DeepLinkSubscriptionsParser) this.appTypeParserProvider.get(), (DeepLinkUaByMatchParser) this.uaByMatchParserProvider.get(), (DeepLinkIntMatchParser) this.intMatchParserProvider.get(), (DeepLinkMainScreenParser) this.mainScreenParserProvider.get());
    }
}
