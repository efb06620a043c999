/*
 * Builds the onboarding dependency graph and uses it to fill OnboardingFragment. A caller gets a
 * Builder from builder(), supplies OnboardingDependencies and calls build(), which wires one
 * OnboardingComponentImpl; inject(fragment) then sets the fragment's fields. Every upstream object
 * is read from OnboardingDependencies through small Provider classes that call the matching
 * dependency method on each get(). The mapper and the state reducer come from OnboardingModule
 * through the two factory classes. A single OnboardingViewModelFactory is created while the
 * component is constructed and is handed to the fragment behind a Lazy.
 */
package com.valvorix.features.onboarding.di;

import com.valvorix.common.common_bl.settings.domain.GetPushSettingsInteractor;
import com.valvorix.common.common_bl.settings.domain.SaveOnboardingIsShownInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor;
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.core_auth.data.facebook.FacebookAuthenticator;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler;
import com.valvorix.core.core_navigation_api.NavigationApi;
import com.valvorix.features.onboarding.presentation.screen.OnboardingFragment;
import com.valvorix.features.onboarding.presentation.screen.OnboardingFragmentInjector;
import com.valvorix.features.onboarding.presentation.screen.view_model.OnboardingViewModelFactory;

import javax.inject.Provider;

/**
 * Holds no state; since Builder's constructor is private, code outside this file creates the
 * component only through builder().
 */
public abstract class DaggerOnboardingComponent {

    public static final class Builder {
        /**
         * Assigned nowhere but build(), so each first build() gets a fresh OnboardingModule.
         */
        private OnboardingModule module;
        private OnboardingDependencies onboardingDependencies;

        private Builder() {
        }

        /**
         * checkNotNull rejects null at once with a NullPointerException, so the mistake shows at
         * this call rather than inside build(). A second call replaces the earlier value. Returns
         * the builder for chaining.
         */
        public Builder setDependencies(OnboardingDependencies onboardingDependencies) {
            this.onboardingDependencies = dagger.internal.Preconditions.checkNotNull(onboardingDependencies);
            return this;
        }

        /**
         * Calling build() twice yields two independent components that share the same module
         * instance and dependencies object, because the module is created only while the field is
         * still null.
         */
        public OnboardingComponent build() {
            if (this.module == null) {
                this.module = new OnboardingModule();
            }
            // Throws IllegalStateException naming OnboardingDependencies if setDependencies was
            // never called.
            dagger.internal.Preconditions.checkBuilderRequirement(this.onboardingDependencies, OnboardingDependencies.class);
            return new OnboardingComponentImpl(this.module, this.onboardingDependencies);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * One raw Provider field per binding, each assigned once in initialize() and then passed into
     * the factories or the view-model factory.
     */
    private static final class OnboardingComponentImpl extends OnboardingComponent {
        private Provider naviagtionProvider;
        private Provider eventMediatorProvider;
        private Provider appTypeHolderProvider;
        private Provider resourceManagerProvider;
        private Provider provideOnboardingCommonUIMapperProvider;
        private Provider provideOnboardingStateFactoryProvider;
        private Provider userProvider;
        private Provider subscriptionsProvider;
        private Provider subscriptionStatusProvider;
        private Provider settingsProvider;
        private Provider saveOnboardingIsShownInteractorProvider;
        private Provider provideAuthInteractorProvider;
        private Provider provideSubscriptionProvider;
        private Provider subscriptionPurchasedInteractorProvider;
        private Provider onboardingViewModelProvider;
        private final OnboardingComponentImpl onboardingComponentImpl;
        /**
         * Kept for injectOnboardingFragment, which reads googleAuth() and facebookAuth() directly
         * because those two have no Provider field.
         */
        private final OnboardingDependencies onboardingDependencies;

        /**
         * Each nested provider class follows the same pattern. It keeps the dependencies object
         * and, on every get(), calls one of its methods again without caching, throwing
         * NullPointerException if that method returns null. The classes share names with the
         * fields that hold them; a new expression resolves to the class, because types and fields
         * live in separate namespaces.
         */
        private static final class subscriptionStatusProvider implements Provider {
            private final OnboardingDependencies onboardingDependencies;

            subscriptionStatusProvider(OnboardingDependencies onboardingDependencies) {
                this.onboardingDependencies = onboardingDependencies;
            }

            @Override
            public HasUserActivePremiumInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.onboardingDependencies.subscriptionStatus());
            }
        }

        private static final class appTypeHolderProvider implements Provider {
            private final OnboardingDependencies onboardingDependencies;

            appTypeHolderProvider(OnboardingDependencies onboardingDependencies) {
                this.onboardingDependencies = onboardingDependencies;
            }

            @Override
            public AppTypeHolder get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.onboardingDependencies.appTypeHolder());
            }
        }

        /**
         * Stored in subscriptionPurchasedInteractorProvider and reads detectSubscription(), so its
         * field and class names differ.
         */
        private static final class detectSubscriptionProvider implements Provider {
            private final OnboardingDependencies onboardingDependencies;

            detectSubscriptionProvider(OnboardingDependencies onboardingDependencies) {
                this.onboardingDependencies = onboardingDependencies;
            }

            @Override
            public SubscriptionPurchasedInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.onboardingDependencies.detectSubscription());
            }
        }

        private static final class eventMediatorProvider implements Provider {
            private final OnboardingDependencies onboardingDependencies;

            eventMediatorProvider(OnboardingDependencies onboardingDependencies) {
                this.onboardingDependencies = onboardingDependencies;
            }

            @Override
            public EventMediator get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.onboardingDependencies.eventMediator());
            }
        }

        /**
         * Stored in provideAuthInteractorProvider; it reads getAuthInteractor().
         */
        private static final class authInteractorProvider implements Provider {
            private final OnboardingDependencies onboardingDependencies;

            authInteractorProvider(OnboardingDependencies onboardingDependencies) {
                this.onboardingDependencies = onboardingDependencies;
            }

            @Override
            public AuthInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.onboardingDependencies.getAuthInteractor());
            }
        }

        private static final class naviagtionProvider implements Provider {
            private final OnboardingDependencies onboardingDependencies;

            naviagtionProvider(OnboardingDependencies onboardingDependencies) {
                this.onboardingDependencies = onboardingDependencies;
            }

            @Override
            public NavigationApi get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.onboardingDependencies.naviagtion());
            }
        }

        private static final class resourceManagerProvider implements Provider {
            private final OnboardingDependencies onboardingDependencies;

            resourceManagerProvider(OnboardingDependencies onboardingDependencies) {
                this.onboardingDependencies = onboardingDependencies;
            }

            @Override
            public ResourceManager get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.onboardingDependencies.resourceManager());
            }
        }

        private static final class saveOnboardingIsShownInteractorProvider implements Provider {
            private final OnboardingDependencies onboardingDependencies;

            saveOnboardingIsShownInteractorProvider(OnboardingDependencies onboardingDependencies) {
                this.onboardingDependencies = onboardingDependencies;
            }

            @Override
            public SaveOnboardingIsShownInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.onboardingDependencies.saveOnboardingIsShownInteractor());
            }
        }

        private static final class settingsProvider implements Provider {
            private final OnboardingDependencies onboardingDependencies;

            settingsProvider(OnboardingDependencies onboardingDependencies) {
                this.onboardingDependencies = onboardingDependencies;
            }

            @Override
            public GetPushSettingsInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.onboardingDependencies.settings());
            }
        }

        /**
         * Stored in provideSubscriptionProvider and reads subscriptionPaywall(), not
         * subscriptions(); subscriptions() is served by subscriptionsProvider at the end of this
         * class.
         */
        private static final class subscriptionProvider implements Provider {
            private final OnboardingDependencies onboardingDependencies;

            subscriptionProvider(OnboardingDependencies onboardingDependencies) {
                this.onboardingDependencies = onboardingDependencies;
            }

            @Override
            public GetSubscriptionPaywallInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.onboardingDependencies.subscriptionPaywall());
            }
        }

        private static final class userProvider implements Provider {
            private final OnboardingDependencies onboardingDependencies;

            userProvider(OnboardingDependencies onboardingDependencies) {
                this.onboardingDependencies = onboardingDependencies;
            }

            @Override
            public UserSettingsFetcher get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.onboardingDependencies.user());
            }
        }

        /**
         * Order matters here. create() stores whatever Provider references it receives, so the
         * app-type and resource providers must be assigned before the mapper factory, and the
         * mapper factory before the state factory. Swapping them would store a null reference that
         * fails only at the first get().
         */
        private void initialize(OnboardingModule onboardingModule, OnboardingDependencies onboardingDependencies) {
            this.naviagtionProvider = new naviagtionProvider(onboardingDependencies);
            this.eventMediatorProvider = new eventMediatorProvider(onboardingDependencies);
            this.appTypeHolderProvider = new appTypeHolderProvider(onboardingDependencies);
            this.resourceManagerProvider = new resourceManagerProvider(onboardingDependencies);
            // Each get() on this factory calls the module again with values freshly pulled from
            // both upstream providers.
            this.provideOnboardingCommonUIMapperProvider = OnboardingMapperFactory.create(onboardingModule, this.appTypeHolderProvider, this.resourceManagerProvider);
            // Chained onto the mapper factory, so every reducer request also triggers a mapper
            // request through the module.
            this.provideOnboardingStateFactoryProvider = OnboardingStateFactory.create(onboardingModule, this.provideOnboardingCommonUIMapperProvider);
            this.userProvider = new userProvider(onboardingDependencies);
            this.subscriptionsProvider = new subscriptionsProvider(onboardingDependencies);
            this.subscriptionStatusProvider = new subscriptionStatusProvider(onboardingDependencies);
            this.settingsProvider = new settingsProvider(onboardingDependencies);
            this.saveOnboardingIsShownInteractorProvider = new saveOnboardingIsShownInteractorProvider(onboardingDependencies);
            this.provideAuthInteractorProvider = new authInteractorProvider(onboardingDependencies);
            this.provideSubscriptionProvider = new subscriptionProvider(onboardingDependencies);
            this.subscriptionPurchasedInteractorProvider = new detectSubscriptionProvider(onboardingDependencies);
            // Eleven providers are passed by position. The arguments are raw Provider fields, so
            // their order has to be checked against OnboardingViewModelFactory's constructor by
            // hand. appTypeHolder and resourceManager reach it only through the state factory's
            // mapper.
            OnboardingViewModelFactory onboardingViewModelFactory = new OnboardingViewModelFactory(this.naviagtionProvider, this.eventMediatorProvider, this.provideOnboardingStateFactoryProvider, this.userProvider, this.subscriptionPurchasedInteractorProvider, this.subscriptionStatusProvider, this.settingsProvider, this.saveOnboardingIsShownInteractorProvider, this.provideAuthInteractorProvider, this.provideSubscriptionProvider, this.subscriptionsProvider);
            // The factory is built once per component, and this lambda returns that same instance
            // on every get(), so every fragment injected by one component shares it.
            this.onboardingViewModelProvider = () -> onboardingViewModelFactory;
        }

        /**
         * The view-model factory is deferred behind a Lazy, while both auth handlers are fetched
         * from the dependencies during injection and throw NullPointerException if null.
         */
        private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
            // DoubleCheck.lazy resolves the provider on the fragment's first get() and caches the
            // result for later calls. Each injection makes a new Lazy, but all of them resolve to
            // the shared factory.
            OnboardingFragmentInjector.injectViewModelFactory(instance, dagger.internal.DoubleCheck.lazy(this.onboardingViewModelProvider));
            OnboardingFragmentInjector.injectGoogleAuth(instance, dagger.internal.Preconditions.checkNotNullFromComponent(this.onboardingDependencies.googleAuth()));
            OnboardingFragmentInjector.injectFacebookAuth(instance, dagger.internal.Preconditions.checkNotNullFromComponent(this.onboardingDependencies.facebookAuth()));
            return instance;
        }

        /**
         * Each call re-injects the given fragment, overwriting values set by an earlier call.
         */
        @Override
        public void inject(OnboardingFragment fragment) {
            injectOnboardingFragment(fragment);
        }

        /**
         * initialize() uses only its parameters; the dependencies field assigned first serves
         * later fragment injections.
         */
        private OnboardingComponentImpl(OnboardingModule onboardingModule, OnboardingDependencies onboardingDependencies) {
            this.onboardingComponentImpl = this;
            this.onboardingDependencies = onboardingDependencies;
            initialize(onboardingModule, onboardingDependencies);
        }

        /**
         * Reads subscriptions(). Its position in the class does not affect wiring, since
         * initialize() assigns it along with the rest.
         */
        private static final class subscriptionsProvider implements Provider {
            private final OnboardingDependencies onboardingDependencies;

            subscriptionsProvider(OnboardingDependencies onboardingDependencies) {
                this.onboardingDependencies = onboardingDependencies;
            }

            @Override
            public GetSubscriptionViewConfigurationInteractor get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(this.onboardingDependencies.subscriptions());
            }
        }
    }
}
