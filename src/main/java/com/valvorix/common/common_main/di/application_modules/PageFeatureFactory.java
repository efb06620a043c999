package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.page.di.PageComponent;
import com.valvorix.common.common_bl.page.di.PageDependencies;

/**
 * Factory that builds the page component from the business logic module each time get is called.
 * There is no caching here.
 */
public final class PageFeatureFactory implements dagger.internal.Factory {
    private final BusinessLogicModule component;
    private final javax.inject.Provider<PageDependencies> provider;

    public PageFeatureFactory(BusinessLogicModule businessLogicModule, javax.inject.Provider<PageDependencies> aVar) {
        this.component = businessLogicModule;
        this.provider = aVar;
    }

    public static PageFeatureFactory create(BusinessLogicModule businessLogicModule, javax.inject.Provider<PageDependencies> aVar) {
        return new PageFeatureFactory(businessLogicModule, aVar);
    }

    public static PageComponent providePageFeature(BusinessLogicModule businessLogicModule, PageDependencies pageDependencies) {
        // The module result goes through the Preconditions.checkNotNullFromProvides check before the cast, so a null from the module
        // is not handed on by this method.
        return dagger.internal.Preconditions.checkNotNullFromProvides(businessLogicModule.providePageApi(pageDependencies));
    }

    @Override // javax.inject.Provider
    public PageComponent get() {
        return providePageFeature(this.component, this.provider.get());
    }
}
