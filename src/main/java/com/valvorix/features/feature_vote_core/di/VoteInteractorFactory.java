/*
 * Creates a VoteInteractor by resolving a repository, user settings and dispatchers from three
 * providers and passing them to VoteModule.createVoteInteractor. The static create method and the
 * constructor only store the providers; the work happens in get, which resolves the inputs each
 * time it is called. Because get is not cached here, each call makes a new interactor unless the
 * caller wraps this factory, as the component does with DoubleCheck.
 */
package com.valvorix.features.feature_vote_core.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;
import com.valvorix.features.feature_vote_core.domain.repository.VoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Turns providers into an interactor on demand. The instance holds no state apart from the
 * references passed in.
 */
public final class VoteInteractorFactory implements Factory {
    private final Provider coroutineDispatchersProvider;
    private final VoteModule module;
    private final Provider repositoryProvider;
    private final Provider userSettingsProvider;

    /**
     * Stores the module and providers without calling them, so nothing is resolved until get.
     */
    public VoteInteractorFactory(VoteModule voteModule, Provider repositoryProvider, Provider userSettingsProvider, Provider coroutineDispatchersProvider) {
        this.module = voteModule;
        this.repositoryProvider = repositoryProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    }

    /**
     * A static entry point that does the same as the constructor.
     */
    public static VoteInteractorFactory create(VoteModule voteModule, Provider repositoryProvider, Provider userSettingsProvider, Provider coroutineDispatchersProvider) {
        return new VoteInteractorFactory(voteModule, repositoryProvider, userSettingsProvider, coroutineDispatchersProvider);
    }

    /**
     * Can be called directly with objects that are already resolved. If the module returns null,
     * checkNotNullFromProvides throws a NullPointerException instead of giving null to callers.
     */
    public static VoteInteractor provideVoteInteractor(VoteModule voteModule, VoteRepository voteRepository, UserDataSource userDataSource, DispatcherProvider dispatcherProvider) {
        return Preconditions.checkNotNullFromProvides(voteModule.createVoteInteractor(voteRepository, userDataSource, dispatcherProvider));
    }

    @Override
    public VoteInteractor get() {
        // Resolves the providers in argument order: repository, user settings, dispatchers. Each
        // is cast to its expected type, so a provider of the wrong type fails here with a
        // ClassCastException.
        return provideVoteInteractor(this.module, (VoteRepository) this.repositoryProvider.get(), (UserDataSource) this.userSettingsProvider.get(), (DispatcherProvider) this.coroutineDispatchersProvider.get());
    }
}
