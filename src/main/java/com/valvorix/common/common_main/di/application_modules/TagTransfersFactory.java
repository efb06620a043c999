/*
 * Builds TagTransfersDependencies by gathering nine collaborators and passing them to
 * TagFeaturesModule.createTagTransfersDependencies. Like TagsHeaderFactory, it holds a
 * TagFeaturesModule rather than a DependenciesModule. get() resolves every provider into a typed
 * local, in field order, then calls provideTagTransfers. provideTagTransfers forwards the values
 * unchanged and turns a null module result into NullPointerException. Two ads inputs are needed,
 * an AdsCoreApi and an AdsComponent, held by separate providers.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.news.di.NewsComponent;
import com.valvorix.common.common_bl.tournaments.di.TournamentsComponent;
import com.valvorix.common.common_bl.transfers.di.TransfersProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.core.core_settings.di.CoreSettingsApi;
import com.valvorix.features.tags.feature_tag_transfers.di.TagTransfersDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TagTransfersFactory implements Factory {
    /**
     * The module's createTagTransfersDependencies does the construction. This factory only gathers
     * its inputs.
     */
    private final TagFeaturesModule featureModule;
    private final Provider utilsProvider;
    private final Provider analyticsProvider;
    private final Provider settingsProvider;
    /**
     * Yields a TransfersProvider object, which is passed to the module as it is and not called
     * here.
     */
    private final Provider transfersProvider;
    private final Provider tournamentsProvider;
    /**
     * Cast to AdsCoreApi in get(). The AdsComponent comes from blAdsProvider instead, so these two
     * fields must not be swapped.
     */
    private final Provider adsProvider;
    private final Provider newsProvider;
    private final Provider blAdsProvider;
    private final Provider navigationProvider;

    /**
     * The two ads providers sit at different positions after featureModule: adsProvider sixth and
     * blAdsProvider eighth. Both are raw Provider, so swapping them compiles and fails only in
     * get().
     */
    public TagTransfersFactory(
            TagFeaturesModule featureModule,
            Provider utilsProvider,
            Provider analyticsProvider,
            Provider settingsProvider,
            Provider transfersProvider,
            Provider tournamentsProvider,
            Provider adsProvider,
            Provider newsProvider,
            Provider blAdsProvider,
            Provider navigationProvider
    ) {
        this.featureModule = featureModule;
        this.utilsProvider = utilsProvider;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
        this.transfersProvider = transfersProvider;
        this.tournamentsProvider = tournamentsProvider;
        this.adsProvider = adsProvider;
        this.newsProvider = newsProvider;
        this.blAdsProvider = blAdsProvider;
        this.navigationProvider = navigationProvider;
    }

    public static TagTransfersFactory create(
            TagFeaturesModule featureModule,
            Provider utilsProvider,
            Provider analyticsProvider,
            Provider settingsProvider,
            Provider transfersProvider,
            Provider tournamentsProvider,
            Provider adsProvider,
            Provider newsProvider,
            Provider blAdsProvider,
            Provider navigationProvider
    ) {
        return new TagTransfersFactory(
                featureModule,
                utilsProvider,
                analyticsProvider,
                settingsProvider,
                transfersProvider,
                tournamentsProvider,
                adsProvider,
                newsProvider,
                blAdsProvider,
                navigationProvider
        );
    }

    /**
     * The parameter order matches the module method exactly, so the nine values pass straight
     * through.
     */
    public static TagTransfersDependencies provideTagTransfers(
            TagFeaturesModule featureModule,
            AppComponent appComponent,
            AnalyticsFeatureApi analyticsFeatureApi,
            CoreSettingsApi coreSettingsApi,
            TransfersProvider transfersProvider,
            TournamentsComponent tournamentsComponent,
            AdsCoreApi adsCoreApi,
            NewsComponent newsComponent,
            AdsComponent adsComponent,
            NavigationApi navigationApi
    ) {
        // A null from createTagTransfersDependencies is rejected here instead of reaching callers
        // of get().
        return Preconditions.checkNotNullFromProvides(
                featureModule.createTagTransfersDependencies(
                        appComponent,
                        analyticsFeatureApi,
                        coreSettingsApi,
                        transfersProvider,
                        tournamentsComponent,
                        adsCoreApi,
                        newsComponent,
                        adsComponent,
                        navigationApi
                )
        );
    }

    @Override
    public TagTransfersDependencies get() {
        // Resolution runs from utilities to navigation. An exception in any provider stops the
        // build before the module is called.
        AppComponent appComponent = (AppComponent) utilsProvider.get();

        AnalyticsFeatureApi analytics = (AnalyticsFeatureApi) analyticsProvider.get();

        CoreSettingsApi coreSettings = (CoreSettingsApi) settingsProvider.get();

        TransfersProvider transfers = (TransfersProvider) transfersProvider.get();

        TournamentsComponent tournamentsComponent = (TournamentsComponent) tournamentsProvider.get();

        // This is the core ads API, distinct from the AdsComponent resolved two steps later.
        AdsCoreApi adsCoreApi = (AdsCoreApi) adsProvider.get();

        NewsComponent newsComponent = (NewsComponent) newsProvider.get();

        AdsComponent adsComponent = (AdsComponent) blAdsProvider.get();

        NavigationApi navigationApi = (NavigationApi) navigationProvider.get();

        // Each call builds a new dependency object from fresh provider lookups, and no result is
        // kept.
        return provideTagTransfers(
                featureModule,
                appComponent,
                analytics,
                coreSettings,
                transfers,
                tournamentsComponent,
                adsCoreApi,
                newsComponent,
                adsComponent,
                navigationApi
        );
    }
}
