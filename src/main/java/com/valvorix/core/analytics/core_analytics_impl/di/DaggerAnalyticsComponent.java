package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;

import dagger.internal.b;
import dagger.internal.f;
import javax.inject.Provider;

public abstract class DaggerAnalyticsComponent {
    public static AnalyticsComponentBuilder builder() {
        return new AnalyticsComponentBuilder();
    }

    public static final class AnalyticsComponentBuilder {
        private AnalyticsDependencies analyticsDependencies;
        private AnalyticsModule module;

        private AnalyticsComponentBuilder() {
        }

        public AnalyticsComponentBuilder analyticsDependencies(AnalyticsDependencies analyticsDependencies) {
            // f.b rejects null at once, so a missing dependency fails at the call that set it.
            this.analyticsDependencies = (AnalyticsDependencies) f.b(analyticsDependencies);
            return this;
        }

        public AnalyticsCoreComponent build() {
            // The module has no state of its own, so build makes a default one when none was
            // given.
            if (this.module == null) {
                this.module = new AnalyticsModule();
            }
            // build fails if analyticsDependencies was never set.
            f.a(this.analyticsDependencies, AnalyticsDependencies.class);
            return new AnalyticsComponentImpl(this.module, this.analyticsDependencies);
        }
    }

    private static final class AnalyticsComponentImpl extends AnalyticsCoreComponent {
        private final AnalyticsComponentImpl component = this;
        private Provider analyticsDataProvider;
        private Provider analyticsEnabledProvider;
        private Provider analyticsTrackerProvider;
        private Provider appVersionProvider;
        private Provider contextProvider;
        private Provider coroutineDispatchersProvider;
        private Provider firebaseAdapterProvider;
        private Provider userIdProvider;

        @Override
        public AnalyticsTracker getAnalyticsTracker() {
            return (AnalyticsTracker) this.analyticsTrackerProvider.get();
        }

        private AnalyticsComponentImpl(AnalyticsModule analyticsModule, AnalyticsDependencies analyticsDependencies) {
            initialize(analyticsModule, analyticsDependencies);
        }

        /**
         * Dependency providers are set up first because the factories take them as arguments.
         */
        private void initialize(AnalyticsModule analyticsModule, AnalyticsDependencies analyticsDependencies) {
            CoroutineDispatchersProvider coroutineDispatchersProvider = new CoroutineDispatchersProvider(analyticsDependencies);
            this.coroutineDispatchersProvider = coroutineDispatchersProvider;
            ContextProvider contextProvider = new ContextProvider(analyticsDependencies);
            this.contextProvider = contextProvider;
            AnalyticsEnabledProvider analyticsEnabledProvider = new AnalyticsEnabledProvider(analyticsDependencies);
            this.analyticsEnabledProvider = analyticsEnabledProvider;
            this.userIdProvider = new UserIdProvider(analyticsDependencies);
            this.appVersionProvider = new AppVersionProvider(analyticsDependencies);
            // The data and Firebase providers are not cached; a second tracker would get adapters
            // of its own.
            Provider analyticsData = this.analyticsDataProvider = ProvideAnalyticsDataFactory.create(analyticsModule, contextProvider, analyticsEnabledProvider, this.userIdProvider, this.appVersionProvider);
            Provider firebaseAdapter = this.firebaseAdapterProvider = ProvideFirebaseAnalyticsAdapterFactory.create(analyticsModule, this.contextProvider);
            // b.b caches the tracker, so every getAnalyticsTracker call on one component returns
            // the same instance.
            this.analyticsTrackerProvider = b.b(ProvideAnalyticsTrackerFactory.create(analyticsModule, coroutineDispatchersProvider, analyticsData, firebaseAdapter));
        }

        private static final class AnalyticsEnabledProvider implements Provider {
            private final AnalyticsDependencies component;

            AnalyticsEnabledProvider(AnalyticsDependencies analyticsDependencies) {
                this.component = analyticsDependencies;
            }

            @Override
            public kotlin.jvm.functions.a get() {
                // f.d fails if the host returns a null function instead of passing the null on.
                return (kotlin.jvm.functions.a) f.d(this.component.getAnalyticsEnabledProvider());
            }
        }

        private static final class AppVersionProvider implements Provider {
            private final AnalyticsDependencies component;

            AppVersionProvider(AnalyticsDependencies analyticsDependencies) {
                this.component = analyticsDependencies;
            }

            @Override
            public kotlin.jvm.functions.a get() {
                return (kotlin.jvm.functions.a) f.d(this.component.getAppVersionProvider());
            }
        }

        private static final class ContextProvider implements Provider {
            private final AnalyticsDependencies component;

            ContextProvider(AnalyticsDependencies analyticsDependencies) {
                this.component = analyticsDependencies;
            }

            @Override
            public Context get() {
                // A null Context from the host fails here, when the value is requested.
                return (Context) f.d(this.component.getContext());
            }
        }

        private static final class CoroutineDispatchersProvider implements Provider {
            private final AnalyticsDependencies component;

            CoroutineDispatchersProvider(AnalyticsDependencies analyticsDependencies) {
                this.component = analyticsDependencies;
            }

            @Override
            public CoroutineScopes get() {
                // A null CoroutineScopes fails here, when the tracker is built.
                return (CoroutineScopes) f.d(this.component.getCoroutineDispatchers());
            }
        }

        private static final class UserIdProvider implements Provider {
            private final AnalyticsDependencies component;

            UserIdProvider(AnalyticsDependencies analyticsDependencies) {
                this.component = analyticsDependencies;
            }

            @Override
            public kotlin.jvm.functions.a get() {
                return (kotlin.jvm.functions.a) f.d(this.component.getUserIdProvider());
            }
        }
    }
}
