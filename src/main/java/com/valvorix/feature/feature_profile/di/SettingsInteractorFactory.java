/*
 * Supplies a SettingsInteractor to a Dagger graph, built by the module's provideSettingsInteractor
 * from a ContentSubscriptionInteractor, a SettingsRepository and a DispatcherProvider. Each
 * dependency comes from its own provider and is resolved only when get() runs. The resolved values
 * go through the static provide method, which enforces a non-null result.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsInteractorFactory implements Factory<SettingsInteractor> {
    private final FeatureProfileModule component;

    /**
     * Resolved on each get(), the first of the three.
     */
    private final Provider<ContentSubscriptionInteractor> subscriptionsInteractorProvider;

    private final Provider<SettingsRepository> repositoryProvider;

    /**
     * Supplies the DispatcherProvider handed to the module last; this factory never uses it
     * itself.
     */
    private final Provider<DispatcherProvider> coroutineProvider;

    public SettingsInteractorFactory(
            FeatureProfileModule component,
            Provider<ContentSubscriptionInteractor> subscriptionsInteractorProvider,
            Provider<SettingsRepository> repositoryProvider,
            Provider<DispatcherProvider> coroutineProvider) {
        this.component = component;
        this.subscriptionsInteractorProvider = subscriptionsInteractorProvider;
        this.repositoryProvider = repositoryProvider;
        this.coroutineProvider = coroutineProvider;
    }

    public static SettingsInteractorFactory create(
            FeatureProfileModule component,
            Provider<ContentSubscriptionInteractor> subscriptionsInteractorProvider,
            Provider<SettingsRepository> repositoryProvider,
            Provider<DispatcherProvider> coroutineProvider) {
        return new SettingsInteractorFactory(component, subscriptionsInteractorProvider, repositoryProvider, coroutineProvider);
    }

    /**
     * A direct path for callers that already hold the three dependencies; the argument order must
     * match provideSettingsInteractor.
     */
    public static SettingsInteractor provideSettingsInteractor(
            FeatureProfileModule component,
            ContentSubscriptionInteractor subscriptionsInteractor,
            SettingsRepository repository,
            DispatcherProvider coroutineProvider) {
        // A null module result throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(component.provideSettingsInteractor(subscriptionsInteractor, repository, coroutineProvider));
    }

    @Override
    public SettingsInteractor get() {
        // Each call resolves fresh dependencies in declaration order and runs the module again;
        // nothing is cached.
        return provideSettingsInteractor(component, subscriptionsInteractorProvider.get(), repositoryProvider.get(), coroutineProvider.get());
    }
}
