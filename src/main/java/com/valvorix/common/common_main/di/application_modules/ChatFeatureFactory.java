/*
 * Supplies ChatDependencies on demand by pulling eight inputs from injected providers and passing
 * them, with a DependenciesModule, to provideChatDependencies. Building the factory only stores
 * the module and providers, and no provider is read until get runs. Each get call reads every
 * provider again and calls the module again, so the factory keeps no result between calls. The
 * static provideChatFeature holds the module call and its null check, so it can also be called
 * directly with values already resolved.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.example.feature_complaints_core.di.ComplaintsInteractorProvider;
import com.valvorix.common.common_bl.admin.di.AdminComponent;
import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.chats.di.ChatsUseCaseProvider;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.feature_chat.di.ChatDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatFeatureFactory implements Factory {
    private final DependenciesModule module;
    /**
     * The providers are raw, so only the casts in get fix what each must yield: this one an
     * AnalyticsFeatureApi, utilsProvider an AppComponent, and so on down the parameter list of
     * provideChatFeature.
     */
    private final Provider analyticsProvider;
    private final Provider utilsProvider;
    private final Provider navigationProvider;
    private final Provider chatsProvider;
    private final Provider userProvider;
    private final Provider adsProvider;
    private final Provider adminProvider;
    private final Provider complaintsProvider;

    public ChatFeatureFactory(DependenciesModule dependenciesModule, Provider analyticsProvider, Provider utilsProvider, Provider navigationProvider, Provider chatsProvider, Provider userProvider, Provider adsProvider, Provider adminProvider, Provider complaintsProvider) {
        this.module = dependenciesModule;
        this.analyticsProvider = analyticsProvider;
        this.utilsProvider = utilsProvider;
        this.navigationProvider = navigationProvider;
        this.chatsProvider = chatsProvider;
        this.userProvider = userProvider;
        this.adsProvider = adsProvider;
        this.adminProvider = adminProvider;
        this.complaintsProvider = complaintsProvider;
    }

    public static ChatFeatureFactory create(DependenciesModule dependenciesModule, Provider analyticsProvider, Provider utilsProvider, Provider navigationProvider, Provider chatsProvider, Provider userProvider, Provider adsProvider, Provider adminProvider, Provider complaintsProvider) {
        return new ChatFeatureFactory(dependenciesModule, analyticsProvider, utilsProvider, navigationProvider, chatsProvider, userProvider, adsProvider, adminProvider, complaintsProvider);
    }

    public static ChatDependencies provideChatFeature(DependenciesModule dependenciesModule, AnalyticsFeatureApi analyticsFeatureApi, AppComponent appComponent, NavigationApi navigationApi, ChatsUseCaseProvider chatsUseCaseProvider, UserProvider userProvider, AdsComponent adsComponent, AdminComponent adminComponent, ComplaintsInteractorProvider complaintsInteractorProvider) {
        // checkNotNullFromProvides returns the module's result unchanged, or throws
        // NullPointerException when the module returns null, so no caller receives a null
        // ChatDependencies.
        return Preconditions.checkNotNullFromProvides(dependenciesModule.provideChatDependencies(analyticsFeatureApi, appComponent, navigationApi, chatsUseCaseProvider, userProvider, adsComponent, adminComponent, complaintsInteractorProvider));
    }

    @Override
    public ChatDependencies get() {
        // Java evaluates arguments left to right, so the providers are queried in this order, and
        // one that throws stops the later ones from being read. A provider whose object does not
        // match its cast fails here with ClassCastException, before the module is reached.
        return provideChatFeature(module, (AnalyticsFeatureApi) analyticsProvider.get(), (AppComponent) utilsProvider.get(), (NavigationApi) navigationProvider.get(), (ChatsUseCaseProvider) chatsProvider.get(), (UserProvider) userProvider.get(), (AdsComponent) adsProvider.get(), (AdminComponent) adminProvider.get(), (ComplaintsInteractorProvider) complaintsProvider.get());
    }
}
