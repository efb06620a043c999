/*
 * Dagger factory for MainFeedRepository. It keeps four providers, one per repository input. On
 * each get() it resolves them in a fixed order, casts each Object to its type and passes them to
 * the module's provideMainFeedRepository. A null repository from the module fails in
 * checkNotNullFromProvides instead of reaching dependents.
 */
package com.valvorix.features.feed.feature_feed_main.di;

import com.valvorix.core.core_network.source.LeaderboardSource;
import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feed.feature_feed_main.domain.repository.MainFeedRepository;

public final class MainFeedRepositoryFactory implements dagger.internal.Factory {
    private final FeatureFeedMainModule component;
    /**
     * Provider order matters: the constructor, create and the static method all take feed API,
     * network feed source, main settings and user settings in that sequence. Swapping two raw
     * providers compiles but fails with ClassCastException in get().
     */
    private final javax.inject.Provider feedApiProvider;
    private final javax.inject.Provider networkFeedSourceProvider;
    private final javax.inject.Provider mainSettingsProvider;
    private final javax.inject.Provider userSettingsProvider;

    public MainFeedRepositoryFactory(
            FeatureFeedMainModule component,
            javax.inject.Provider feedApiProvider,
            javax.inject.Provider networkFeedSourceProvider,
            javax.inject.Provider mainSettingsProvider,
            javax.inject.Provider userSettingsProvider) {
        this.component = component;
        this.feedApiProvider = feedApiProvider;
        this.networkFeedSourceProvider = networkFeedSourceProvider;
        this.mainSettingsProvider = mainSettingsProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    public static MainFeedRepositoryFactory create(
            FeatureFeedMainModule component,
            javax.inject.Provider feedApiProvider,
            javax.inject.Provider networkFeedSourceProvider,
            javax.inject.Provider mainSettingsProvider,
            javax.inject.Provider userSettingsProvider) {
        return new MainFeedRepositoryFactory(component, feedApiProvider, networkFeedSourceProvider, mainSettingsProvider, userSettingsProvider);
    }

    /**
     * Lets a caller with already-resolved inputs build the repository directly, skipping the
     * providers.
     */
    public static MainFeedRepository provideMainFeedRepository(
            FeatureFeedMainModule component,
            PostsFeedNetworkSource feedApi,
            LeaderboardSource networkFeedSource,
            SettingsLocalSource mainSettings,
            UserDataSource userSettings) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideMainFeedRepository(feedApi, networkFeedSource, mainSettings, userSettings));
    }

    @Override
    public MainFeedRepository get() {
        // Each get() asks every provider again and calls the module again; this factory holds no
        // built repository.
        return provideMainFeedRepository(
                this.component,
                (PostsFeedNetworkSource) this.feedApiProvider.get(),
                (LeaderboardSource) this.networkFeedSourceProvider.get(),
                (SettingsLocalSource) this.mainSettingsProvider.get(),
                (UserDataSource) this.userSettingsProvider.get());
    }
}
