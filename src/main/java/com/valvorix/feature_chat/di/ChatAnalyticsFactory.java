/*
 * Supplies ChatAnalytics by asking ChatModule to build one from an AnalyticsTracker, and fetches a
 * new tracker from its Provider on every get(). Nothing is cached, so each call yields whatever
 * the module returns for that tracker.
 */
package com.valvorix.feature_chat.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.feature_chat.domain.analytics.ChatAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatAnalyticsFactory implements Factory<ChatAnalytics> {
    private final ChatModule chatModule;

    private final Provider<AnalyticsTracker> analyticsProvider;

    public ChatAnalyticsFactory(ChatModule chatModule,
            Provider<AnalyticsTracker> analyticsProvider) {
        this.chatModule = chatModule;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public ChatAnalytics get() {
        return provideChatAnalytics(chatModule, analyticsProvider.get());
    }

    /**
     * Throws NullPointerException if the module returns null, so null never reaches consumers.
     */
    public static ChatAnalytics provideChatAnalytics(ChatModule instance,
            AnalyticsTracker analytics) {
        return Preconditions.checkNotNullFromProvides(instance.provideChatAnalytics(analytics));
    }

    public static ChatAnalyticsFactory create(ChatModule chatModule,
            Provider<AnalyticsTracker> analyticsProvider) {
        return new ChatAnalyticsFactory(chatModule, analyticsProvider);
    }
}
