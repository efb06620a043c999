/*
 * Supplies ChatFeedDependencies by reading seven providers and handing their values, with a
 * DependenciesModule, to provideChatFeedDependencies. Its inputs match the chat factory's except
 * that a DiscussionsComponent replaces the admin and complaints inputs. Construction stores
 * references only. Each get call rereads all providers and calls the module again, and the static
 * provideChatFeedFeature carries the module call and the null check.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.ads.di.AdsComponent;
import com.valvorix.common.common_bl.chats.di.ChatsUseCaseProvider;
import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent;
import com.valvorix.common.common_bl.user.di.UserProvider;
import com.valvorix.common.common_utils.di.AppComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsFeatureApi;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.feature_chat_feed.di.ChatFeedDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChatFeedFeatureFactory implements Factory {
    private final DependenciesModule module;
    private final Provider analyticsProvider;
    private final Provider utilsProvider;
    private final Provider navigationProvider;
    private final Provider chatsProvider;
    private final Provider userProvider;
    private final Provider adsProvider;
    /**
     * Must yield a DiscussionsComponent, the last argument in get; as with the other raw
     * providers, a wrong type shows up only at the cast.
     */
    private final Provider discussionsProvider;

    public ChatFeedFeatureFactory(DependenciesModule dependenciesModule, Provider analyticsProvider, Provider utilsProvider, Provider navigationProvider, Provider chatsProvider, Provider userProvider, Provider adsProvider, Provider discussionsProvider) {
        this.module = dependenciesModule;
        this.analyticsProvider = analyticsProvider;
        this.utilsProvider = utilsProvider;
        this.navigationProvider = navigationProvider;
        this.chatsProvider = chatsProvider;
        this.userProvider = userProvider;
        this.adsProvider = adsProvider;
        this.discussionsProvider = discussionsProvider;
    }

    public static ChatFeedFeatureFactory create(DependenciesModule dependenciesModule, Provider analyticsProvider, Provider utilsProvider, Provider navigationProvider, Provider chatsProvider, Provider userProvider, Provider adsProvider, Provider discussionsProvider) {
        return new ChatFeedFeatureFactory(dependenciesModule, analyticsProvider, utilsProvider, navigationProvider, chatsProvider, userProvider, adsProvider, discussionsProvider);
    }

    public static ChatFeedDependencies provideChatFeedFeature(DependenciesModule dependenciesModule, AnalyticsFeatureApi analyticsFeatureApi, AppComponent appComponent, NavigationApi navigationApi, ChatsUseCaseProvider chatsUseCaseProvider, UserProvider userProvider, AdsComponent adsComponent, DiscussionsComponent discussionsComponent) {
        // A null from the module becomes a NullPointerException here rather than a null dependency
        // handed to the chat feed.
        return Preconditions.checkNotNullFromProvides(dependenciesModule.provideChatFeedDependencies(analyticsFeatureApi, appComponent, navigationApi, chatsUseCaseProvider, userProvider, adsComponent, discussionsComponent));
    }

    @Override
    public ChatFeedDependencies get() {
        // The casts and argument order must match provideChatFeedFeature's signature. The
        // providers are read left to right, so a failing provider leaves the later ones unread.
        return provideChatFeedFeature(module, (AnalyticsFeatureApi) analyticsProvider.get(), (AppComponent) utilsProvider.get(), (NavigationApi) navigationProvider.get(), (ChatsUseCaseProvider) chatsProvider.get(), (UserProvider) userProvider.get(), (AdsComponent) adsProvider.get(), (DiscussionsComponent) discussionsProvider.get());
    }
}
