/*
 * Supplies PostsSettingsRepository through PostsFeedModule.provideSportsRepository, giving it a
 * SportsNetworkSource and a SettingsLocalSource taken from two Providers. Both are resolved only
 * when get() runs. No result is cached, so each call repeats the lookups and the module call.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.core.core_network.source.SportsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsSettingsRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostsSettingsRepositoryFactory implements Factory {
    private final Provider mainSettingsProvider;
    private final PostsFeedModule module;
    /**
     * Its result is cast to SportsNetworkSource for the module's first argument, while
     * mainSettingsProvider supplies the second as SettingsLocalSource.
     */
    private final Provider remoteSourceProvider;

    public PostsSettingsRepositoryFactory(PostsFeedModule postsFeedComponent2, Provider remoteSourceProvider, Provider mainSettingsProvider) {
        this.module = postsFeedComponent2;
        this.remoteSourceProvider = remoteSourceProvider;
        this.mainSettingsProvider = mainSettingsProvider;
    }

    public static PostsSettingsRepositoryFactory create(PostsFeedModule postsFeedComponent2, Provider remoteSourceProvider, Provider mainSettingsProvider) {
        return new PostsSettingsRepositoryFactory(postsFeedComponent2, remoteSourceProvider, mainSettingsProvider);
    }

    /**
     * Static form of get(). The module's result goes through Preconditions.checkNotNullFromProvides before the cast.
     */
    public static PostsSettingsRepository provideSettingsRepository(PostsFeedModule postsFeedComponent2, SportsNetworkSource sportsNetworkSource, SettingsLocalSource settingsLocalSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(postsFeedComponent2.provideSportsRepository(sportsNetworkSource, settingsLocalSource));
    }

    @Override // javax.inject.Provider
    public PostsSettingsRepository get() {
        // A provider returning the wrong type fails here with ClassCastException. A null module
        // result fails instead in Preconditions.checkNotNullFromProvides with
        // NullPointerException.
        return provideSettingsRepository(this.module, (SportsNetworkSource) this.remoteSourceProvider.get(), (SettingsLocalSource) this.mainSettingsProvider.get());
    }
}
