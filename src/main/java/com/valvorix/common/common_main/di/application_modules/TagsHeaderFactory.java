/*
 * Produces a TagsHeaderComponent through TagFeaturesModule.createTagsHeaderDependencies, whose
 * result is typed as that component. get() resolves five providers: app utilities, navigation,
 * network ComponentDependencies, core settings and analytics. It passes them to provideTagsHeader,
 * which forwards them in the same order and rejects a null result. Every call repeats the lookups
 * and the module call.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_network.di.ComponentDependencies;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tags_header.di.TagsHeaderComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagsHeaderFactory implements Factory {
    /**
     * The same module type that TagTransfersFactory holds. Here only createTagsHeaderDependencies
     * is used.
     */
    private final TagFeaturesModule featureModule;
    private final Provider utilsProvider;
    private final Provider navigationProvider;
    private final Provider networkProvider;
    private final Provider settingsProvider;
    private final Provider analyticsProvider;

    /**
     * Navigation comes before network in this order, as in MatchBroadcastFactory. The constructor
     * and create must keep it.
     */
    public TagsHeaderFactory(
            TagFeaturesModule featureModule,
            Provider utilsProvider,
            Provider navigationProvider,
            Provider networkProvider,
            Provider settingsProvider,
            Provider analyticsProvider
    ) {
        this.featureModule = featureModule;
        this.utilsProvider = utilsProvider;
        this.navigationProvider = navigationProvider;
        this.networkProvider = networkProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static TagsHeaderFactory create(
            TagFeaturesModule featureModule,
            Provider utilsProvider,
            Provider navigationProvider,
            Provider networkProvider,
            Provider settingsProvider,
            Provider analyticsProvider
    ) {
        return new TagsHeaderFactory(
                featureModule,
                utilsProvider,
                navigationProvider,
                networkProvider,
                settingsProvider,
                analyticsProvider
        );
    }

    /**
     * Returns whatever createTagsHeaderDependencies yields, typed as TagsHeaderComponent. Changing
     * that module method's return type requires changing this signature and get() as well.
     */
    public static TagsHeaderComponent provideTagsHeader(
            TagFeaturesModule featureModule,
            AppComponent appComponent,
            NavigationApi navigationApi,
            ComponentDependencies componentDependencies,
            CoreSettingsApi coreSettingsApi,
            AnalyticsFeatureApi analyticsFeatureApi
    ) {
        // A null return from the module becomes a NullPointerException rather than a null
        // component.
        return Preconditions.checkNotNullFromProvides(
                featureModule.createTagsHeaderDependencies(
                        appComponent,
                        navigationApi,
                        componentDependencies,
                        coreSettingsApi,
                        analyticsFeatureApi
                )
        );
    }

    @Override
    public TagsHeaderComponent get() {
        // Providers are queried in the order of the locals below, and the first one that throws
        // stops the rest.
        AppComponent appComponent = (AppComponent) utilsProvider.get();

        NavigationApi navigationApi = (NavigationApi) navigationProvider.get();

        ComponentDependencies componentDependencies = (ComponentDependencies) networkProvider.get();
        CoreSettingsApi coreSettingsApi = (CoreSettingsApi) settingsProvider.get();

        // Analytics is looked up last. It is the only input here that differs from
        // MatchBroadcastFactory's set, which takes an AdsComponent in its place.
        AnalyticsFeatureApi analyticsFeatureApi = (AnalyticsFeatureApi) analyticsProvider.get();

        return provideTagsHeader(
                featureModule,
                appComponent,
                navigationApi,
                componentDependencies,
                coreSettingsApi,
                analyticsFeatureApi
        );
    }
}
