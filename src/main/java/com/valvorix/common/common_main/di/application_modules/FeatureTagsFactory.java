/*
 * Supplies TagsMainDependencies from TagFeaturesModule.createTagsMainDependencies, feeding it
 * utilities, network dependencies, core settings, the page component and the navigation API. The
 * factory is bound to TagFeaturesModule, so the module passed to create must be of that type.
 * get() resolves the five providers on every call and delegates to proxyProvideFeatureTags, which
 * checks the module's result for null before returning it.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.page.di.PageComponent;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tags_main.di.TagsMainDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureTagsFactory implements Factory<TagsMainDependencies> {
    /**
     * Receiver for createTagsMainDependencies, reused across all get() calls.
     */
    private final TagFeaturesModule module;

    private final Provider<AppComponent> commonUtilsProvider;

    private final Provider<ComponentDependencies> coreNetworkProvider;

    private final Provider<CoreSettingsApi> coreSettingsProvider;

    /**
     * Supplies the PageComponent, which the module receives as its fourth argument.
     */
    private final Provider<PageComponent> commonPageProvider;

    private final Provider<NavigationApi> navigationApiProvider;

    public FeatureTagsFactory(TagFeaturesModule module,
                              Provider<AppComponent> commonUtilsProvider,
                              Provider<ComponentDependencies> coreNetworkProvider,
                              Provider<CoreSettingsApi> coreSettingsProvider,
                              Provider<PageComponent> commonPageProvider,
                              Provider<NavigationApi> navigationApiProvider) {
        this.module = module;
        this.commonUtilsProvider = commonUtilsProvider;
        this.coreNetworkProvider = coreNetworkProvider;
        this.coreSettingsProvider = coreSettingsProvider;
        this.commonPageProvider = commonPageProvider;
        this.navigationApiProvider = navigationApiProvider;
    }

    /**
     * Static wrapper over the constructor. Parameters go straight to the fields without
     * validation, and none of the providers is called.
     */
    public static FeatureTagsFactory create(TagFeaturesModule module,
                                            Provider<AppComponent> commonUtilsProvider,
                                            Provider<ComponentDependencies> coreNetworkProvider,
                                            Provider<CoreSettingsApi> coreSettingsProvider,
                                            Provider<PageComponent> commonPageProvider,
                                            Provider<NavigationApi> navigationApiProvider) {
        return new FeatureTagsFactory(module,
                commonUtilsProvider,
                coreNetworkProvider,
                coreSettingsProvider,
                commonPageProvider,
                navigationApiProvider);
    }

    /**
     * Accepts resolved instances directly, so wiring code or tests can call the module without
     * Provider objects. The parameter order mirrors createTagsMainDependencies.
     */
    public static TagsMainDependencies proxyProvideFeatureTags(TagFeaturesModule instance,
                                                               AppComponent commonUtilsComponent,
                                                               ComponentDependencies coreNetworkComponentDependencies,
                                                               CoreSettingsApi coreSettingsApi,
                                                               PageComponent commonPageComponent,
                                                               NavigationApi navigationApi) {
        // A null from createTagsMainDependencies becomes a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.createTagsMainDependencies(commonUtilsComponent,
                coreNetworkComponentDependencies,
                coreSettingsApi,
                commonPageComponent,
                navigationApi));
    }

    @Override
    public TagsMainDependencies get() {
        // Resolves commonUtils, coreNetwork, coreSettings, commonPage and navigationApi in that
        // order, five lookups per call. An exception from one lookup stops the later lookups and
        // the module call.
        return proxyProvideFeatureTags(module,
                commonUtilsProvider.get(),
                coreNetworkProvider.get(),
                coreSettingsProvider.get(),
                commonPageProvider.get(),
                navigationApiProvider.get());
    }
}
