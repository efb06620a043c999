/*
 * Builds the vote core object graph, which offers one thing: a VoteInteractor. A caller gets a
 * Builder from builder(), must pass a VoteCoreDependencies, and calls build() to get the
 * component. When built, the component links small providers for the network source, user settings
 * and coroutine dispatchers to the repository factory and then the interactor factory. The
 * interactor provider is wrapped so that one interactor is created per component and shared by all
 * calls.
 */
package com.valvorix.features.feature_vote_core.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_network.source.VoteRequestSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerVoteCoreComponent {

    /**
     * Gathers the component's inputs. Only the dependencies are required, and the module gets a
     * default value if it is left unset.
     */
    public static final class Builder {
        private VoteCoreDependencies dependencies;
        private VoteModule voteCoreModule;

        private Builder() {
        }

        /**
         * Checks the inputs and creates the component. Calling it before setDependencies makes the
         * requirement check throw, so no half-built component is returned.
         */
        public VoteCoreComponentHolder build() {
            // No setter for the module is shown, so in practice this always creates a fresh
            // VoteModule.
            if (this.voteCoreModule == null) {
                this.voteCoreModule = new VoteModule();
            }
            Preconditions.checkBuilderRequirement(this.dependencies, VoteCoreDependencies.class);
            return new VoteCoreComponentImpl(this.voteCoreModule, this.dependencies);
        }

        /**
         * Rejects null at once with a NullPointerException, so that build() does not fail later.
         * It returns the builder so calls can be chained.
         */
        public Builder setDependencies(VoteCoreDependencies voteCoreDependencies) {
            this.dependencies = Preconditions.checkNotNull(voteCoreDependencies);
            return this;
        }
    }

    /**
     * Holds the providers linked at construction and answers getVoteInteractor from them. All
     * fields are set once in initialize.
     */
    private static final class VoteCoreComponentImpl extends VoteCoreComponentHolder {
        private Provider coroutineDispatchersProvider;
        private Provider networkSourceProvider;
        private final VoteCoreComponentImpl component = this;
        private Provider userSettingsProvider;
        private Provider voteInteractorProvider;
        private Provider voteRepositoryProvider;

        /**
         * Reads the dispatchers from the dependencies on every get call rather than caching them.
         * If the dependencies return null, the check throws a NullPointerException that blames the
         * component.
         */
        private static final class CoroutineDispatchersProvider implements Provider {
            private final VoteCoreDependencies dependencies;

            CoroutineDispatchersProvider(VoteCoreDependencies voteCoreDependencies) {
                this.dependencies = voteCoreDependencies;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getCoroutineDispatchers());
            }
        }

        /**
         * Reads the network source from the dependencies each time it is asked. A null result
         * throws at once instead of being passed on to the repository.
         */
        private static final class NetworkSourceProvider implements Provider {
            private final VoteCoreDependencies dependencies;

            NetworkSourceProvider(VoteCoreDependencies voteCoreDependencies) {
                this.dependencies = voteCoreDependencies;
            }

            @Override
            public VoteRequestSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getNetworkSource());
            }
        }

        /**
         * Gets the user settings from the dependencies on each call, with the same null check as
         * the other providers.
         */
        private static final class UserSettingsProvider implements Provider {
            private final VoteCoreDependencies dependencies;

            UserSettingsProvider(VoteCoreDependencies voteCoreDependencies) {
                this.dependencies = voteCoreDependencies;
            }

            @Override
            public UserDataSource get() {
                return Preconditions.checkNotNullFromComponent(this.dependencies.getUserSettings());
            }
        }

        /**
         * The first call builds the repository and then the interactor. Later calls return that
         * same instance because the provider is double-checked.
         */
        @Override
        public VoteInteractor getVoteInteractor() {
            return (VoteInteractor) this.voteInteractorProvider.get();
        }

        /**
         * The order matters: the network provider must exist before the repository factory that
         * reads from it, and the repository, user settings and dispatcher providers must all exist
         * before the interactor factory is created from them. Nothing is resolved here; each
         * provider only fetches when get is called.
         */
        private void initialize(VoteModule voteModule, VoteCoreDependencies voteCoreDependencies) {
            NetworkSourceProvider networkSourceProvider = new NetworkSourceProvider(voteCoreDependencies);
            this.networkSourceProvider = networkSourceProvider;
            this.voteRepositoryProvider = VoteRepositoryFactory.create(voteModule, networkSourceProvider);
            this.userSettingsProvider = new UserSettingsProvider(voteCoreDependencies);
            CoroutineDispatchersProvider coroutineDispatchersProvider = new CoroutineDispatchersProvider(voteCoreDependencies);
            this.coroutineDispatchersProvider = coroutineDispatchersProvider;
            // DoubleCheck caches the first result in a thread-safe way. Without it, every
            // getVoteInteractor call would create a new interactor and a new repository.
            this.voteInteractorProvider = dagger.internal.DoubleCheck.provider(VoteInteractorFactory.create(voteModule, this.voteRepositoryProvider, this.userSettingsProvider, coroutineDispatchersProvider));
        }

        /**
         * All setup is in initialize, so when the constructor returns every provider field is set.
         */
        private VoteCoreComponentImpl(VoteModule voteModule, VoteCoreDependencies voteCoreDependencies) {
            initialize(voteModule, voteCoreDependencies);
        }
    }

    /**
     * This is the only way to get a Builder, because its constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }
}
