/*
 * Builds the subscriptions component in Dagger's builder style. A builder collects the required
 * SubscriptionsKey, and build then creates the component implementation. That implementation
 * answers each provide call by reading the needed sources from the SubscriptionsKey and passing
 * them, together with the shared SubscriptionsModule, to the matching static Provide helper. No
 * results are cached, so every call builds a new interactor.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import dagger.internal.Preconditions;

public abstract class SubscriptionsComponentFactory {
    /**
     * Returns a new, empty builder on each call, and builders share no state.
     */
    public static SubscriptionsComponentBuilder builder() {
        return new SubscriptionsComponentBuilder();
    }

    public static final class SubscriptionsComponentBuilder {

        /**
         * This field is required. It stays null until setDependencies is called, and build refuses
         * to proceed without it.
         */
        private SubscriptionsKey dependencies;

        /**
         * This field is optional. build fills it with a new SubscriptionsModule when it is null,
         * and no setter for it is shown.
         */
        private SubscriptionsModule module;

        /**
         * The constructor is private, so builder() is the only way to get an instance.
         */
        private SubscriptionsComponentBuilder() {
        }

        /**
         * The module default is applied first. checkBuilderRequirement then throws an
         * IllegalStateException if setDependencies was never called. Each call returns a separate
         * component object, although repeated calls reuse the module chosen by the first call.
         */
        public SubscriptionsComponent2 build() {
            if (module == null) {
                module = new SubscriptionsModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, SubscriptionsKey.class);
            return new SubscriptionsComponentImpl(module, dependencies);
        }

        /**
         * A null argument throws a NullPointerException immediately. A second call replaces the
         * stored value. The method returns this so calls can be chained before build.
         */
        public SubscriptionsComponentBuilder setDependencies(SubscriptionsKey dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }
    }

    /**
     * Component implementation built only by SubscriptionsComponentBuilder.build. Its module and
     * dependencies fields are final and set once.
     */
    private static final class SubscriptionsComponentImpl extends SubscriptionsComponent2 {

        private final SubscriptionsKey dependencies;

        private final SubscriptionsComponentImpl self;

        private final SubscriptionsModule module;

        /**
         * The constructor stores its arguments only. Sources are read from the key lazily, on each
         * provide call, not here.
         */
        private SubscriptionsComponentImpl(SubscriptionsModule subscriptionsModule, SubscriptionsKey subscriptionsKey) {
            this.self = this;
            this.module = subscriptionsModule;
            this.dependencies = subscriptionsKey;
        }

        @Override
        public GetSubscriptionPaywallInteractor provideSubscriptionPurchase() {
            // Reads the subscriptions source first and then the main settings. If either returns
            // null, checkNotNullFromComponent throws a NullPointerException before the helper
            // runs.
            return ProvideSubscriptionPurchaseUseCase.provide(this.module, Preconditions.checkNotNullFromComponent(this.dependencies.getSubscriptionsSource()), Preconditions.checkNotNullFromComponent(this.dependencies.getMainSettings()));
        }

        @Override
        public GetSubscriptionViewConfigurationInteractor provideSubscriptionTimer() {
            // Reads getSubscriptionsSource on every call and fails with a NullPointerException if
            // it returns null.
            return ProvideSubscriptionTimerUseCase.provide(this.module, Preconditions.checkNotNullFromComponent(this.dependencies.getSubscriptionsSource()));
        }

        @Override
        public HasUserActivePremiumInteractor provideSubscriptionRefresh() {
            // Every call builds a fresh interactor through the helper and the module.
            return ProvideSubscriptionRefreshUseCase.provide(this.module, Preconditions.checkNotNullFromComponent(this.dependencies.getSubscriptionsSource()));
        }

        @Override
        public GetUserActiveSubscriptionPeriodsInteractor provideSubscriptionCheck() {
            // Only getSubscriptionsSource is read. The main settings are not needed here.
            return ProvideSubscriptionCheckUseCase.provide(this.module, Preconditions.checkNotNullFromComponent(this.dependencies.getSubscriptionsSource()));
        }

        @Override
        public GetSubscriptionSettingsVariantInteractor provideSubscriptionSaver() {
            // The subscriptions source is checked for null before it goes to the helper.
            return ProvideSubscriptionSaverUseCase.provide(this.module, Preconditions.checkNotNullFromComponent(this.dependencies.getSubscriptionsSource()));
        }

        @Override
        public SubscriptionPurchasedInteractor provideSubscriptionInfo() {
            // The result is not cached, so repeated calls yield separate module invocations.
            return ProvideSubscriptionInfoUseCase.provide(this.module, Preconditions.checkNotNullFromComponent(this.dependencies.getSubscriptionsSource()));
        }

        @Override
        public DisposeSubscriptionManagerInteractor provideSubscriptionLookup() {
            // Uses the same pattern: a null-checked subscriptions source is passed with the shared
            // module to the helper.
            return ProvideSubscriptionLookupUseCase.provide(this.module, Preconditions.checkNotNullFromComponent(this.dependencies.getSubscriptionsSource()));
        }

        @Override
        public GetSubscriptionProfileIdInteractor provideSubscriptionStatus() {
            // Builds the profile-id interactor from the null-checked subscriptions source.
            return ProvideSubscriptionStatusUseCase.provide(this.module, Preconditions.checkNotNullFromComponent(this.dependencies.getSubscriptionsSource()));
        }
    }
}
