/*
 * Builds the content subscriptions component and wires its object graph. A caller gets a builder,
 * supplies ContentSubscriptionsDependencies, and build creates the implementation, which links
 * small provider wrappers around the dependency getters to the repository and interactor
 * factories. The interactor is memoized with DoubleCheck, so one component hands out a single
 * interactor and, through it, a single repository. Each component has its own graph, so two
 * components produce two interactors.
 */
package com.valvorix.core.core_content_subscriptions.di;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor;
import com.valvorix.core.core_network.source.PushSettingsNetworkSource;
import com.valvorix.core.core_network.source.ToggleSource;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public abstract class DaggerContentSubscriptionsComponent {

    public static ContentSubscriptionsComponentBuilder builder() {
        return new ContentSubscriptionsComponentBuilder();
    }

    /**
     * Holds one provider per node of the graph; initialize sets all of them and the constructor
     * calls it, so none is null once construction ends.
     */
    private static final class ContentSubscriptionsComponentImpl extends ContentSubscriptionsComponent2 {
        private Provider networkProvider;
        private Provider mainSettingsProvider;
        private Provider repositoryProvider;
        private Provider userSettingsProvider;
        private Provider networkApiProvider;
        private Provider coroutineDispatchersProvider;
        private Provider coroutineContextsProvider;
        private Provider interactorProvider;

        private final ContentSubscriptionsComponentImpl componentImpl = this;

        /**
         * Order matters: each factory's create copies the provider references it receives at that
         * moment, so every wrapper must be assigned before the factory that takes it, or that
         * factory would keep null and throw on its first get.
         */
        private void initialize(ContentSubscriptionsModule2 module, ContentSubscriptionsDependencies dependencies) {
            this.networkProvider = new NetworkProvider(dependencies);
            this.mainSettingsProvider = new MainSettingsProvider(dependencies);
            this.repositoryProvider = ContentSubscriptionsRepositoryFactory.create(module, networkProvider, mainSettingsProvider);
            this.userSettingsProvider = new UserSettingsProvider(dependencies);
            this.networkApiProvider = new NetworkApiProvider(dependencies);
            this.coroutineDispatchersProvider = new CoroutineDispatchersProvider(dependencies);
            this.coroutineContextsProvider = new CoroutineContextsProvider(dependencies);
            // DoubleCheck memoizes the first successful result under a lock. Example: calling
            // contentSubscriptionInteractor three times runs the interactor factory once, which
            // calls repositoryProvider.get once, so the component builds one repository and one
            // interactor.
            this.interactorProvider = DoubleCheck.provider(
                    ContentSubscriptionsInteractorFactory.create(
                            module,
                            repositoryProvider,
                            userSettingsProvider,
                            networkApiProvider,
                            coroutineDispatchersProvider,
                            coroutineContextsProvider
                    )
            );
        }

        @Override
        public ContentSubscriptionInteractor contentSubscriptionInteractor() {
            // The cast is needed because the field is a raw Provider; the first call builds the
            // whole chain and later calls return the cached instance.
            return (ContentSubscriptionInteractor) interactorProvider.get();
        }

        private ContentSubscriptionsComponentImpl(ContentSubscriptionsModule2 module, ContentSubscriptionsDependencies dependencies) {
            initialize(module, dependencies);
        }

        /**
         * Calls getNetworkSource on every get, with no caching; checkNotNullFromComponent turns a
         * null into a NullPointerException. The five wrappers below follow the same pattern, each
         * for its own getter.
         */
        private static final class NetworkProvider implements Provider {
            private final ContentSubscriptionsDependencies dependencies;

            NetworkProvider(ContentSubscriptionsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ToggleSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getNetworkSource());
            }
        }

        private static final class MainSettingsProvider implements Provider {
            private final ContentSubscriptionsDependencies dependencies;

            MainSettingsProvider(ContentSubscriptionsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SettingsLocalSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getMainSettings());
            }
        }

        private static final class UserSettingsProvider implements Provider {
            private final ContentSubscriptionsDependencies dependencies;

            UserSettingsProvider(ContentSubscriptionsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public UserDataSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getUserSettings());
            }
        }

        private static final class NetworkApiProvider implements Provider {
            private final ContentSubscriptionsDependencies dependencies;

            NetworkApiProvider(ContentSubscriptionsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public PushSettingsNetworkSource get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getNetworkApi());
            }
        }

        /**
         * Maps getDispatchers, which returns CoroutineScopes, to the interactor factory's
         * CoroutineScopes parameter; the wrapper after it maps getCoroutineContexts to the
         * DispatcherProvider parameter.
         */
        private static final class CoroutineDispatchersProvider implements Provider {
            private final ContentSubscriptionsDependencies dependencies;

            CoroutineDispatchersProvider(ContentSubscriptionsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CoroutineScopes get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getDispatchers());
            }
        }

        private static final class CoroutineContextsProvider implements Provider {
            private final ContentSubscriptionsDependencies dependencies;

            CoroutineContextsProvider(ContentSubscriptionsDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getCoroutineContexts());
            }
        }
    }

    /**
     * Collects the inputs for one component: the dependencies must be supplied, while the module
     * is created when build runs.
     */
    public static final class ContentSubscriptionsComponentBuilder {
        private ContentSubscriptionsModule2 module;
        private ContentSubscriptionsDependencies dependencies;

        private ContentSubscriptionsComponentBuilder() {
        }

        public ContentSubscriptionsComponent2 build() {
            // No method here sets the module, so the first build on a builder creates a
            // ContentSubscriptionsModule2 and later builds on the same builder reuse it.
            if (module == null) {
                module = new ContentSubscriptionsModule2();
            }
            // Throws IllegalStateException when dependencies was never set, so dependencies must
            // be called before build.
            Preconditions.checkBuilderRequirement(dependencies, ContentSubscriptionsDependencies.class);
            return new ContentSubscriptionsComponentImpl(module, dependencies);
        }

        public ContentSubscriptionsComponentBuilder dependencies(ContentSubscriptionsDependencies dependencies) {
            // Rejects null at once with a NullPointerException rather than at build time; calling
            // it twice keeps the last value.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }
}
