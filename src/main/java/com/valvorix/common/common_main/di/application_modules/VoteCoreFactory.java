/*
 * Creates a VoteCoreComponent from VoteCoreDependencies via AppServicesModule.provideVoteCoreApi.
 * get() resolves the single provider on each call and passes it to the static
 * proxyProvideVoteCore, which throws a NullPointerException if the module returns null. Nothing is
 * cached here.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.feature_vote_core.di.VoteCoreComponent;
import com.valvorix.features.feature_vote_core.di.VoteCoreDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoteCoreFactory implements Factory<VoteCoreComponent> {
    private final AppServicesModule module;

    /**
     * Yields VoteCoreDependencies, the module's input, not the VoteCoreComponent this factory
     * outputs.
     */
    private final Provider<VoteCoreDependencies> voteCoreComponentProvider;

    public VoteCoreFactory(AppServicesModule module,
                           Provider<VoteCoreDependencies> voteCoreComponentProvider) {
        this.module = module;
        this.voteCoreComponentProvider = voteCoreComponentProvider;
    }

    public static VoteCoreFactory create(AppServicesModule module,
                                         Provider<VoteCoreDependencies> voteCoreComponentProvider) {
        return new VoteCoreFactory(module, voteCoreComponentProvider);
    }

    public static VoteCoreComponent proxyProvideVoteCore(AppServicesModule instance,
                                                         VoteCoreDependencies voteCoreDependencies) {
        // The static form takes a ready VoteCoreDependencies, so callers can skip the Provider.
        return Preconditions.checkNotNullFromProvides(instance.provideVoteCoreApi(voteCoreDependencies));
    }

    @Override
    public VoteCoreComponent get() {
        return proxyProvideVoteCore(module, voteCoreComponentProvider.get());
    }
}
