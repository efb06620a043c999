/*
 * Builds the rate-us component. The Builder takes the required RateUsDependencies, fills in a
 * default RateUsProvidersModule, and returns an implementation whose getters assemble objects on
 * demand through the static factory classes. The implementation stores no results, so every getter
 * call goes back through the module. Values read from the dependencies are null-checked on each
 * call.
 */
package com.valvorix.features.feature_rate_us.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource;
import com.valvorix.features.feature_rate_us.domain.RateUsAnalyticsTracker;
import com.valvorix.features.feature_rate_us.domain.RateUsDialogLauncher;
import com.valvorix.features.feature_rate_us.domain.RateUsPromptPolicy;
import com.valvorix.features.feature_rate_us.domain.RateUsRepository;
import com.valvorix.features.feature_rate_us.domain.RateUsSessionState;
import com.valvorix.features.feature_rate_us.domain.RateUsStatusProvider;

import dagger.internal.Preconditions;

public abstract class DaggerRateUsComponent {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private RateUsProvidersModule module;
        private RateUsDependencies dependencies;

        /**
         * Call dependencies before build. A missing module is created here, but missing
         * dependencies make checkBuilderRequirement throw IllegalStateException.
         */
        public RateUsComponent build() {
            if (module == null) {
                this.module = new RateUsProvidersModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, RateUsDependencies.class);
            return new RateUsComponentImpl(module, dependencies);
        }

        public Builder dependencies(RateUsDependencies dependencies) {
            // Rejects null at once, so a bad argument fails here rather than at build.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        private Builder() {
        }
    }

    private static final class RateUsComponentImpl extends RateUsComponent {
        private final RateUsComponentImpl rateUsComponentImpl = this;
        private final RateUsProvidersModule module;
        private final RateUsDependencies dependencies;

        private RateUsComponentImpl(RateUsProvidersModule module, RateUsDependencies dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        /**
         * Called separately by each getter that needs a repository, so getStatusProvider,
         * getPromptPolicy and getSessionState each request their own repository from the module.
         * Throws if the dependencies return null for the settings or the result handler.
         */
        private RateUsRepository createRateUsRepository() {
            return RateUsRepositoryFactory.provide(
                    module,
                    Preconditions.checkNotNullFromComponent(dependencies.getMainSettings()),
                    Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())
            );
        }

        @Override
        public RateUsStatusProvider getStatusProvider() {
            // A repository is built first and passed in, so every status provider gets the
            // repository made for that call.
            return RateUsStatusProviderFactory.provide(module, createRateUsRepository());
        }

        @Override
        public RateUsDialogLauncher getDialogLauncher() {
            // Needs nothing from the dependencies. The launcher comes from the module alone,
            // through provideRateUsDataSource.
            return RateUsDialogLauncherFactory.provide(module);
        }

        @Override
        public RateUsAnalyticsTracker getAnalyticsTracker() {
            // The analytics dependency is read and null-checked on each call, so it is not
            // captured when the component is built.
            return RateUsAnalyticsTrackerFactory.provide(
                    module,
                    Preconditions.checkNotNullFromComponent(dependencies.getAnalytics())
            );
        }

        @Override
        public RateUsPromptPolicy getPromptPolicy() {
            // Builds a repository first, then hands it and the app type holder to the module's
            // banner-show check provider.
            return RateUsPromptPolicyFactory.provide(
                    module,
                    createRateUsRepository(),
                    Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder())
            );
        }

        @Override
        public RateUsSessionState getSessionState() {
            // Like the other repository-based getters, this creates a fresh repository instead of
            // reusing one from an earlier call.
            return RateUsSessionStateFactory.provide(module, createRateUsRepository());
        }
    }
}
