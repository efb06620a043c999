/*
 * Supplies PostsFeedRepository by resolving a network source, a settings local source and a user
 * data source from three Providers, then calling PostsFeedModule.providePostsFeedRepository. The
 * Providers are read only inside get(), so building the factory resolves nothing. Each get()
 * repeats all three lookups and the module call; whether instances are reused is up to the
 * providers and the module.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.core.core_network.source.PostsFeedNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feed.feature_feed_post.domain.repository.PostsFeedRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostsFeedRepositoryFactory implements Factory {
    private final Provider mainSettingsProvider;
    private final PostsFeedModule module;
    private final Provider remoteSourceProvider;
    /**
     * Its result is cast to UserDataSource and passed as the module's third argument.
     */
    private final Provider userSettingsProvider;

    public PostsFeedRepositoryFactory(PostsFeedModule postsFeedComponent2, Provider remoteSourceProvider, Provider mainSettingsProvider, Provider userSettingsProvider) {
        this.module = postsFeedComponent2;
        this.remoteSourceProvider = remoteSourceProvider;
        this.mainSettingsProvider = mainSettingsProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    public static PostsFeedRepositoryFactory create(PostsFeedModule postsFeedComponent2, Provider remoteSourceProvider, Provider mainSettingsProvider, Provider userSettingsProvider) {
        return new PostsFeedRepositoryFactory(postsFeedComponent2, remoteSourceProvider, mainSettingsProvider, userSettingsProvider);
    }

    /**
     * Static form of get(). The module's result goes through Preconditions.checkNotNullFromProvides before being cast
     * to PostsFeedRepository.
     */
    public static PostsFeedRepository provideRepository(PostsFeedModule postsFeedComponent2, PostsFeedNetworkSource postsFeedNetworkSource, SettingsLocalSource settingsLocalSource, UserDataSource userDataSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(postsFeedComponent2.providePostsFeedRepository(postsFeedNetworkSource, settingsLocalSource, userDataSource));
    }

    @Override // javax.inject.Provider
    public PostsFeedRepository get() {
        // Lookups run left to right: remote source, then main settings, then user settings. If one
        // provider throws, the later ones are never asked and the module is not called.
        return provideRepository(this.module, (PostsFeedNetworkSource) this.remoteSourceProvider.get(), (SettingsLocalSource) this.mainSettingsProvider.get(), (UserDataSource) this.userSettingsProvider.get());
    }
}
