/*
 * Produces a PostRepository by resolving an AuthSource, a SettingsLocalSource and a UserDataSource
 * from three Providers and passing them to ContentPostModule.providePostRepository. Every get()
 * repeats the three lookups and the module call, and a null result from the module fails with
 * NullPointerException.
 */
package com.valvorix.features.content.feature_content_post.di;

import com.valvorix.core.core_network.source.AuthSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.content.feature_content_post.domain.repository.PostRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostRepositoryFactory implements Factory {
    private final ContentPostModule module;
    /**
     * Yields the AuthSource; the cast in get() relies on that.
     */
    private final Provider networkSourceProvider;
    private final Provider mainSettingsProvider;
    private final Provider userSettingsProvider;

    public PostRepositoryFactory(ContentPostModule module, Provider networkSourceProvider, Provider mainSettingsProvider, Provider userSettingsProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
        this.mainSettingsProvider = mainSettingsProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    public static PostRepositoryFactory create(ContentPostModule module, Provider networkSourceProvider, Provider mainSettingsProvider, Provider userSettingsProvider) {
        return new PostRepositoryFactory(module, networkSourceProvider, mainSettingsProvider, userSettingsProvider);
    }

    /**
     * Shared by get() and by callers that hold resolved instances, so both paths pass the same
     * not-null check.
     */
    public static PostRepository providePostRepository(ContentPostModule module, AuthSource authSource, SettingsLocalSource settingsLocalSource, UserDataSource userDataSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePostRepository(authSource, settingsLocalSource, userDataSource));
    }

    @Override
    public PostRepository get() {
        // Lookups run AuthSource first, then settings, then user data, matching the module's
        // parameters.
        return providePostRepository(module, (AuthSource) networkSourceProvider.get(), (SettingsLocalSource) mainSettingsProvider.get(), (UserDataSource) userSettingsProvider.get());
    }
}
