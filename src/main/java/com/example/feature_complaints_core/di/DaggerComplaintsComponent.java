/*
 * Builds the complaints dependency graph and returns it as a ComplaintsCoreHolder that hands out
 * the interactor. The builder takes a ComplaintsDependencies, which is required, and creates a
 * default ComplaintsModule. The implementation wires providers in order: network source, then
 * repository, dispatchers and user settings, and finally a scoped interactor. Values from the
 * dependencies are fetched on demand, not when the graph is built.
 */
package com.example.feature_complaints_core.di;

import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor;
import com.example.feature_complaints_core.domain.repository.ComplaintsRepository;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.core.core_network.source.ContentReportSource;
import com.valvorix.core.core_settings.data.user.UserDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerComplaintsComponent {
    /**
     * Each call returns a new builder, so separate builds produce separate graphs with their own
     * interactor instance.
     */
    public static ComplaintsComponentBuilder builder() {
        return new ComplaintsComponentBuilder();
    }

    public static final class ComplaintsComponentBuilder {
        /**
         * No setter assigns the module, so build() always fills it with a new ComplaintsModule.
         */
        private ComplaintsModule module;

        private ComplaintsDependencies dependencies;

        private ComplaintsComponentBuilder() {
        }

        /**
         * Rejects null immediately with NullPointerException; a second call replaces the earlier
         * dependencies.
         */
        public ComplaintsComponentBuilder setDependencies(ComplaintsDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Throws IllegalStateException if setDependencies was never called, and returns a fully
         * wired graph otherwise.
         */
        public ComplaintsCoreHolder build() {
            if (module == null) {
                this.module = new ComplaintsModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, ComplaintsDependencies.class);
            return new ComplaintsComponentImpl(module, dependencies);
        }
    }

    private static final class ComplaintsComponentImpl extends ComplaintsCoreHolder {
        private final ComplaintsComponentImpl componentImpl = this;

        private Provider<ContentReportSource> provideNetworkSourceProvider;

        private Provider<ComplaintsRepository> provideRepositoryProvider;

        private Provider<DispatcherProvider> getCoroutineDispatchersProvider;

        private Provider<UserDataSource> getUserSettingsProvider;

        private Provider<ComplaintsInteractor> provideInteractorProvider;

        private ComplaintsComponentImpl(ComplaintsModule module, ComplaintsDependencies dependencies) {

            initialize(module, dependencies);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final ComplaintsModule module, final ComplaintsDependencies dependencies) {
            // Order matters: each factory below receives providers that must already be assigned.
            // For example, the repository factory needs the network source provider, and the
            // interactor factory needs the repository provider.
            this.provideNetworkSourceProvider = new NetworkSourceProvider(dependencies);
            // Not scoped: this creates a repository each time the interactor factory runs, and
            // that happens only once because the interactor is scoped.
            this.provideRepositoryProvider = ComplaintsRepositoryFactory.create(module, provideNetworkSourceProvider);
            this.getCoroutineDispatchersProvider = new DispatchersProvider(dependencies);
            this.getUserSettingsProvider = new UserSettingsProvider(dependencies);
            // DoubleCheck memoizes with locking, so the first getComplaintsInteractor builds the
            // interactor, and later calls on any thread return that same object.
            this.provideInteractorProvider = DoubleCheck.provider(ComplaintsInteractorFactory.create(module, provideRepositoryProvider, getCoroutineDispatchersProvider, getUserSettingsProvider));
        }

        @Override
        public ComplaintsInteractor getComplaintsInteractor() {
            // Causes the graph to build the interactor on the first call and returns the cached
            // instance afterwards.
            return this.provideInteractorProvider.get();
        }

        /**
         * Defers the network source lookup until the repository is built. A null result from the
         * dependencies throws instead of being passed on.
         */
        private static final class NetworkSourceProvider implements Provider<ContentReportSource> {
            private final ComplaintsDependencies component;

            NetworkSourceProvider(ComplaintsDependencies component) {
                this.component = component;
            }

            @Override
            public ContentReportSource get() {
                return Preconditions.checkNotNullFromComponent(component.getNetworkSource());
            }
        }

        /**
         * Reads coroutine dispatchers from the dependencies on each get and throws if they return
         * null.
         */
        private static final class DispatchersProvider implements Provider<DispatcherProvider> {
            private final ComplaintsDependencies component;

            DispatchersProvider(ComplaintsDependencies component) {
                this.component = component;
            }

            @Override
            public DispatcherProvider get() {
                return Preconditions.checkNotNullFromComponent(component.getCoroutineDispatchers());
            }
        }

        /**
         * Reads user settings from the dependencies on each get and throws if they return null.
         */
        private static final class UserSettingsProvider implements Provider<UserDataSource> {
            private final ComplaintsDependencies component;

            UserSettingsProvider(ComplaintsDependencies component) {
                this.component = component;
            }

            @Override
            public UserDataSource get() {
                return Preconditions.checkNotNullFromComponent(component.getUserSettings());
            }
        }
    }
}
