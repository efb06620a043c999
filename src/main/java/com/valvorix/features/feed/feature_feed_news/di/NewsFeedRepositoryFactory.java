/*
 * Dagger factory that builds a NewsFeedRepository from a NewsFeedSource and a SettingsLocalSource
 * through the module's provideNewsFeedRepository. In the component it sits beneath both interactor
 * factories, so each of their get calls runs this get as well.
 */
package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.core.core_network.source.NewsFeedSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.feed.feature_feed_news.domain.repository.NewsFeedRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsFeedRepositoryFactory implements Factory {

    private final NewsFeedModule module;

    private final Provider networkSourceProvider;

    private final Provider mainSettingsProvider;

    public NewsFeedRepositoryFactory(NewsFeedModule module, Provider networkSourceProvider,
            Provider mainSettingsProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
        this.mainSettingsProvider = mainSettingsProvider;
    }

    public static NewsFeedRepositoryFactory create(NewsFeedModule module, Provider networkSourceProvider,
            Provider mainSettingsProvider) {
        return new NewsFeedRepositoryFactory(module, networkSourceProvider, mainSettingsProvider);
    }

    public static NewsFeedRepository provideRepository(NewsFeedModule instance, NewsFeedSource networkSource,
            SettingsLocalSource mainSettings) {
        // A null result from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideNewsFeedRepository(networkSource, mainSettings));
    }

    @Override
    public NewsFeedRepository get() {
        // Passes the network source first, then the main settings, matching the module method's
        // parameters. Each get makes a fresh module call.
        return provideRepository(module,
                (NewsFeedSource) networkSourceProvider.get(),
                (SettingsLocalSource) mainSettingsProvider.get());
    }
}
