/*
 * Creates a VoteRepository by taking a VoteRequestSource from a provider and passing it to
 * VoteModule.createVoteRepository. Nothing is cached, so each get call resolves the source again
 * and returns a new repository from the module.
 */
package com.valvorix.features.feature_vote_core.di;

import com.valvorix.core.core_network.source.VoteRequestSource;
import com.valvorix.features.feature_vote_core.domain.repository.VoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoteRepositoryFactory implements Factory {
    private final Provider networkSourceProvider;
    private final VoteModule module;

    /**
     * Only keeps references. The network provider is not called until get.
     */
    public VoteRepositoryFactory(VoteModule voteModule, Provider networkSourceProvider) {
        this.module = voteModule;
        this.networkSourceProvider = networkSourceProvider;
    }

    public static VoteRepositoryFactory create(VoteModule voteModule, Provider networkSourceProvider) {
        return new VoteRepositoryFactory(voteModule, networkSourceProvider);
    }

    /**
     * Usable without a factory instance when the source is already known. A null result from the
     * module throws at once.
     */
    public static VoteRepository provideVoteRepository(VoteModule voteModule, VoteRequestSource voteRequestSource) {
        return Preconditions.checkNotNullFromProvides(voteModule.createVoteRepository(voteRequestSource));
    }

    @Override
    public VoteRepository get() {
        // Fetches the network source on every call. In the component this happens once, because
        // the interactor that uses the repository is cached.
        return provideVoteRepository(this.module, (VoteRequestSource) this.networkSourceProvider.get());
    }
}
