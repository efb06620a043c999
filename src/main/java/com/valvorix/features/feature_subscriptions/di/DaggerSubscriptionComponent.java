/*
 * Wires the subscription screen. The Builder requires SubscriptionDependencies and supplies a
 * default module; the component then creates its providers once in initialize, so later injections
 * reuse the same provider objects. Injecting a SubscriptionFragment builds a new
 * SubscriptionViewModelFactory from six of those providers and sets it through
 * SubscriptionFragmentBinder. The nested provider classes fetch values lazily on each get rather
 * than at build time. The providers form a chain: the state provider takes the mapper provider,
 * which takes the resource manager and app type holder providers.
 */
package com.valvorix.features.feature_subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor;
import com.valvorix.common.common_ui.presentation.mapper.subscriptions.SubscriptionTextMapper;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment;
import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragmentBinder;
import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModelFactory;
import com.valvorix.features.feature_subscriptions.presentation.state.SubscriptionStateReducer;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public abstract class DaggerSubscriptionComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private SubscriptionProvidersModule module;
        private SubscriptionDependencies dependencies;

        /**
         * Set dependencies before calling build, or checkBuilderRequirement throws
         * IllegalStateException. A missing module is instead replaced by a new default one.
         */
        public SubscriptionComponent build() {
            if (module == null) {
                this.module = new SubscriptionProvidersModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, SubscriptionDependencies.class);
            return new SubscriptionComponentImpl(module, dependencies);
        }

        public Builder dependencies(SubscriptionDependencies dependencies) {
            // Null is rejected immediately rather than at build time.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        private Builder() {
        }
    }

    private static final class SubscriptionComponentImpl extends SubscriptionComponent {
        private final SubscriptionComponentImpl subscriptionComponentImpl = this;

        /**
         * All nine providers are assigned only in initialize, which the constructor runs, so they
         * are non-null once construction returns.
         */
        private Provider<SubscriptionPurchasedInteractor> subscriptionRepositoryProvider;
        private Provider<ResourceManager> resourceManagerProvider;
        private Provider<AppTypeHolder> appTypeHolderProvider;
        private Provider<SubscriptionTextMapper> mapperProvider;
        private Provider<SubscriptionStateReducer> stateProvider;
        private Provider<NavigationApi> navigatorProvider;
        private Provider<GetSubscriptionPaywallInteractor> useCaseProvider;
        private Provider<GetSubscriptionViewConfigurationInteractor> subscriptionStatusProvider;
        private Provider<GetUserActiveSubscriptionPeriodsInteractor> subscriptionActionProvider;

        private SubscriptionComponentImpl(SubscriptionProvidersModule module, SubscriptionDependencies dependencies) {
            initialize(module, dependencies);
        }

        @SuppressWarnings("unchecked")
        private void initialize(SubscriptionProvidersModule module, SubscriptionDependencies dependencies) {
            // These wrappers only keep the dependencies reference, so nothing is read from it
            // until get is called.
            this.subscriptionRepositoryProvider = new SubscriptionRepositoryProvider(dependencies);
            this.resourceManagerProvider = new ResourceManagerProvider(dependencies);
            this.appTypeHolderProvider = new AppTypeHolderProvider(dependencies);
            this.mapperProvider = SubscriptionMapperFactory.create(
                    module,
                    resourceManagerProvider,
                    appTypeHolderProvider
            );
            this.stateProvider = SubscriptionStateFactory.create(module, mapperProvider);
            this.navigatorProvider = new NavigatorProvider(dependencies);
            this.useCaseProvider = new SubscriptionUseCaseProvider(dependencies);
            this.subscriptionStatusProvider = new SubscriptionStatusProvider(dependencies);
            this.subscriptionActionProvider = new SubscriptionActionProvider(dependencies);
        }

        /**
         * Makes a new factory on every call, sharing the same provider objects.
         * resourceManagerProvider, appTypeHolderProvider and mapperProvider are not passed in
         * directly; they reach the factory only through stateProvider.
         */
        private SubscriptionViewModelFactory createViewModel() {
            return new SubscriptionViewModelFactory(
                    subscriptionRepositoryProvider,
                    stateProvider,
                    navigatorProvider,
                    useCaseProvider,
                    subscriptionStatusProvider,
                    subscriptionActionProvider
            );
        }

        /**
         * Sets the view model factory on the fragment and returns the same instance; inject
         * discards that return value.
         */
        private SubscriptionFragment injectFragment(SubscriptionFragment instance) {
            SubscriptionFragmentBinder.setViewModel(instance, createViewModel());
            return instance;
        }

        @Override
        public void inject(SubscriptionFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Each provider class below follows one pattern. It holds the dependencies and calls one
         * getter per get, throwing if that getter returns null. This provider feeds the mapper
         * factory only.
         */
        private static final class AppTypeHolderProvider implements Provider<com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder> {
            private final SubscriptionDependencies dependencies;

            AppTypeHolderProvider(SubscriptionDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder());
            }
        }

        /**
         * Backs navigatorProvider, the third argument to SubscriptionViewModelFactory. Each get
         * calls getNavigator again, so it returns whatever the dependencies hold at that moment.
         */
        private static final class NavigatorProvider implements Provider<NavigationApi> {
            private final SubscriptionDependencies dependencies;

            NavigatorProvider(SubscriptionDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public NavigationApi get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getNavigator());
            }
        }

        /**
         * Feeds the mapper factory rather than the view model factory directly, so a null resource
         * manager surfaces only when a mapper is built.
         */
        private static final class ResourceManagerProvider implements Provider<ResourceManager> {
            private final SubscriptionDependencies dependencies;

            ResourceManagerProvider(SubscriptionDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ResourceManager get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
            }
        }

        /**
         * Backs subscriptionActionProvider, the sixth and last argument to
         * SubscriptionViewModelFactory.
         */
        private static final class SubscriptionActionProvider implements Provider<GetUserActiveSubscriptionPeriodsInteractor> {
            private final SubscriptionDependencies dependencies;

            SubscriptionActionProvider(SubscriptionDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetUserActiveSubscriptionPeriodsInteractor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionAction());
            }
        }

        /**
         * Backs subscriptionRepositoryProvider, the first argument to
         * SubscriptionViewModelFactory.
         */
        private static final class SubscriptionRepositoryProvider implements Provider<SubscriptionPurchasedInteractor> {
            private final SubscriptionDependencies dependencies;

            SubscriptionRepositoryProvider(SubscriptionDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SubscriptionPurchasedInteractor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionRepository());
            }
        }

        /**
         * Backs subscriptionStatusProvider, passed fifth to the view model factory.
         */
        private static final class SubscriptionStatusProvider implements Provider<GetSubscriptionViewConfigurationInteractor> {
            private final SubscriptionDependencies dependencies;

            SubscriptionStatusProvider(SubscriptionDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetSubscriptionViewConfigurationInteractor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionStatus());
            }
        }

        /**
         * Backs useCaseProvider, passed fourth to the view model factory.
         */
        private static final class SubscriptionUseCaseProvider implements Provider<GetSubscriptionPaywallInteractor> {
            private final SubscriptionDependencies dependencies;

            SubscriptionUseCaseProvider(SubscriptionDependencies dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public GetSubscriptionPaywallInteractor get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionUseCase());
            }
        }
    }
}
