/*
 * Dagger factory that builds the complaints interactor. It pulls a repository, coroutine
 * dispatchers and user settings from three providers and passes them to
 * ComplaintsModule.provideInteractor. DaggerComplaintsComponent wraps the factory in DoubleCheck,
 * so that one component builds the interactor at most once. A null result from the module is
 * turned into an exception, so it never reaches a caller.
 */
package com.example.feature_complaints_core.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.example.feature_complaints_core.domain.repository.ComplaintsRepository;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_settings.data.user.UserDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComplaintsInteractorFactory implements Factory<ComplaintsInteractor> {
    private final ComplaintsModule module;

    private final Provider<ComplaintsRepository> repositoryProvider;

    private final Provider<DispatcherProvider> dispatchersProvider;

    private final Provider<UserDataSource> userSettingsProvider;

    public ComplaintsInteractorFactory(ComplaintsModule module, Provider<ComplaintsRepository> repositoryProvider, Provider<DispatcherProvider> dispatchersProvider, Provider<UserDataSource> userSettingsProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    @Override
    public ComplaintsInteractor get() {
        // Every call reads all three providers again and asks the module for a new interactor. The
        // factory itself caches nothing; any reuse comes from the DoubleCheck wrapper around it.
        return provideComplaintsInteractor(module, repositoryProvider.get(), dispatchersProvider.get(), userSettingsProvider.get());
    }

    /**
     * Stores the module and the providers without calling them, so nothing is built until get()
     * runs.
     */
    public static ComplaintsInteractorFactory create(ComplaintsModule module, Provider<ComplaintsRepository> repositoryProvider, Provider<DispatcherProvider> dispatchersProvider, Provider<UserDataSource> userSettingsProvider) {
        return new ComplaintsInteractorFactory(module, repositoryProvider, dispatchersProvider, userSettingsProvider);
    }

    public static ComplaintsInteractor provideComplaintsInteractor(ComplaintsModule module, ComplaintsRepository repository, DispatcherProvider dispatchers, UserDataSource userSettings) {
        // checkNotNullFromProvides throws NullPointerException if provideInteractor returns null;
        // otherwise the instance is returned as is.
        return Preconditions.checkNotNullFromProvides(module.provideInteractor(repository, dispatchers, userSettings));
    }
}
