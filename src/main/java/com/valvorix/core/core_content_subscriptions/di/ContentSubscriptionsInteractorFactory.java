/*
 * Dagger factory that builds the content subscription interactor by delegating to
 * ContentSubscriptionsModule2.createSubscriptionManager. It holds the module plus five providers.
 * get resolves the repository, user settings, network API, coroutine scopes and dispatcher
 * provider, then newInstance passes those values to the module method and rejects a null result.
 * DaggerContentSubscriptionsComponent wraps the instance from create in DoubleCheck, so within one
 * component the build runs only once.
 */
package com.valvorix.core.core_content_subscriptions.di;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor;
import com.valvorix.core.core_content_subscriptions.domain.repository.ContentSubscriptionRepository;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentSubscriptionsInteractorFactory implements Factory<ContentSubscriptionInteractor> {
    /**
     * Module whose createSubscriptionManager does the actual construction; within one component it
     * is the same module object the repository factory uses.
     */
    private final ContentSubscriptionsModule2 module;
    private final Provider<ContentSubscriptionRepository> repositoryProvider;
    private final Provider<UserDataSource> userSettingsProvider;
    private final Provider<PushSettingsNetworkSource> networkApiProvider;
    private final Provider<CoroutineScopes> coroutineScopesProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    public ContentSubscriptionsInteractorFactory(ContentSubscriptionsModule2 module,
                                                 Provider<ContentSubscriptionRepository> repositoryProvider,
                                                 Provider<UserDataSource> userSettingsProvider,
                                                 Provider<PushSettingsNetworkSource> networkApiProvider,
                                                 Provider<CoroutineScopes> coroutineScopesProvider,
                                                 Provider<DispatcherProvider> dispatcherProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.networkApiProvider = networkApiProvider;
        this.coroutineScopesProvider = coroutineScopesProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ContentSubscriptionInteractor get() {
        // Every get resolves all five providers anew, in parameter order, before calling the
        // module; a provider that throws stops the build before the module is touched. Resolving
        // repositoryProvider here is what triggers the repository build.
        return newInstance(
                module,
                repositoryProvider.get(),
                userSettingsProvider.get(),
                networkApiProvider.get(),
                coroutineScopesProvider.get(),
                dispatcherProvider.get()
        );
    }

    /**
     * Only stores the module and providers; nothing is resolved until get is called, so the
     * providers may be wired before their sources are ready.
     */
    public static ContentSubscriptionsInteractorFactory create(ContentSubscriptionsModule2 module,
                                                               Provider<ContentSubscriptionRepository> repositoryProvider,
                                                               Provider<UserDataSource> userSettingsProvider,
                                                               Provider<PushSettingsNetworkSource> networkApiProvider,
                                                               Provider<CoroutineScopes> coroutineScopesProvider,
                                                               Provider<DispatcherProvider> dispatcherProvider) {
        return new ContentSubscriptionsInteractorFactory(
                module,
                repositoryProvider,
                userSettingsProvider,
                networkApiProvider,
                coroutineScopesProvider,
                dispatcherProvider
        );
    }

    /**
     * Takes already-resolved values, so it can also be called directly without any providers.
     */
    public static ContentSubscriptionInteractor newInstance(ContentSubscriptionsModule2 module,
                                                            ContentSubscriptionRepository repository,
                                                            UserDataSource userSettings,
                                                            PushSettingsNetworkSource networkApi,
                                                            CoroutineScopes dispatchers,
                                                            DispatcherProvider coroutineContexts) {
        // checkNotNullFromProvides throws a NullPointerException if createSubscriptionManager
        // returns null, so callers never receive a null interactor from this factory.
        return Preconditions.checkNotNullFromProvides(
                module.createSubscriptionManager(
                        repository,
                        userSettings,
                        networkApi,
                        dispatchers,
                        coroutineContexts
                )
        );
    }
}
