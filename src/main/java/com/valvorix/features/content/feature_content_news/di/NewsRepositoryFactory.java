package com.valvorix.features.content.feature_content_news.di;

import com.valvorix.core.core_network.source.AuthSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.content.feature_content_news.domain.repository.NewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory class for creating a new instance of {@link NewsRepository}
 */
public final class NewsRepositoryFactory implements Factory<NewsRepository> {
    private final NewsModule component;

    private final Provider<AuthSource> networkSourceProvider;

    private final Provider<SettingsLocalSource> settingsProvider;

    public NewsRepositoryFactory(NewsModule component,
                                 Provider<AuthSource> networkSourceProvider,
                                 Provider<SettingsLocalSource> settingsProvider) {
        this.component = component;
        this.networkSourceProvider = networkSourceProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * Returns a new {@link NewsRepository} instance.
     *
     * @return {@link NewsRepository} instance
     */
    @Override
    public NewsRepository get() {
        // The network source is fetched before the settings, and a new repository is built on
        // every call because no scoping is applied in this factory.
        return provideNewsRepository(component, networkSourceProvider.get(), settingsProvider.get());
    }

    /**
     * Creates a new {@link NewsRepositoryFactory} instance.
     *
     * @param component             {@link NewsModule} instance
     * @param networkSourceProvider {@link Provider} for {@link AuthSource} instance
     * @param settingsProvider      {@link Provider} for {@link SettingsLocalSource} instance
     * @return {@link NewsRepositoryFactory} instance
     */
    public static NewsRepositoryFactory create(NewsModule component,
                                               Provider<AuthSource> networkSourceProvider,
                                               Provider<SettingsLocalSource> settingsProvider) {
        return new NewsRepositoryFactory(component, networkSourceProvider, settingsProvider);
    }

    /**
     * Returns a new {@link NewsRepository} instance.
     *
     * @param instance      {@link NewsModule} instance
     * @param networkSource {@link AuthSource} instance
     * @param settings      {@link SettingsLocalSource} instance
     * @return {@link NewsRepository} instance
     */
    public static NewsRepository provideNewsRepository(NewsModule instance, AuthSource networkSource, SettingsLocalSource settings) {
        // The module must return a non-null repository; a null return throws here rather than
        // reaching the interactor.
        return Preconditions.checkNotNullFromProvides(instance.provideNewsRepository(networkSource, settings));
    }
}
