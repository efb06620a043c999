/*
 * Dagger factory for the content subscription repository, delegating construction to
 * ContentSubscriptionsModule2.createSubscriptionsRepository. get resolves the toggle source and
 * the settings local source, then newInstance passes them to the module and rejects a null result.
 * The component passes this factory, unwrapped, to the interactor factory.
 */
package com.valvorix.core.core_content_subscriptions.di;

import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionRepository;
import com.valvorix.core.core_network.source.ToggleSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentSubscriptionsRepositoryFactory implements Factory<ContentSubscriptionRepository> {
    private final ContentSubscriptionsModule2 module;
    private final Provider<ToggleSource> networkSourceProvider;
    private final Provider<SettingsLocalSource> mainSettingsProvider;

    public ContentSubscriptionsRepositoryFactory(ContentSubscriptionsModule2 module,
                                                 Provider<ToggleSource> networkSourceProvider,
                                                 Provider<SettingsLocalSource> mainSettingsProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
        this.mainSettingsProvider = mainSettingsProvider;
    }

    @Override
    public ContentSubscriptionRepository get() {
        // Resolves both providers and builds a new repository on every call; only the DoubleCheck
        // around the interactor keeps this to one build per component.
        return newInstance(
                module,
                networkSourceProvider.get(),
                mainSettingsProvider.get()
        );
    }

    /**
     * Only stores the module and the two providers; nothing is resolved until get is called.
     */
    public static ContentSubscriptionsRepositoryFactory create(ContentSubscriptionsModule2 module,
                                                               Provider<ToggleSource> networkSourceProvider,
                                                               Provider<SettingsLocalSource> mainSettingsProvider) {
        return new ContentSubscriptionsRepositoryFactory(
                module,
                networkSourceProvider,
                mainSettingsProvider
        );
    }

    public static ContentSubscriptionRepository newInstance(ContentSubscriptionsModule2 module,
                                                            ToggleSource networkSource,
                                                            SettingsLocalSource localSource) {
        // Throws a NullPointerException if the module returns null, so a missing repository fails
        // here rather than later inside the interactor.
        return Preconditions.checkNotNullFromProvides(
                module.createSubscriptionsRepository(networkSource, localSource)
        );
    }
}
