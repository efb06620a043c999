/*
 * Wires the analytics object graph with Dagger's internal helpers. A builder collects the host's
 * AnalyticsDependencies, supplies a default AnalyticsModule, and constructs the component. During
 * construction, initialize wraps each host dependency in a small Provider that null-checks what
 * the host returns. It then chains those providers into factories for the Snowplow adapter, the
 * Firebase adapter and finally the tracker. No adapter or tracker is built until
 * getAnalyticsTracker first runs and walks that chain.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public abstract class DaggerAnalyticsComponent {
    /**
     * Returns a fresh builder on each call; the builder's constructor is private, so this is the
     * only way to get one.
     */
    public static AnalyticsComponentBuilder builder() {
        return new AnalyticsComponentBuilder();
    }

    /**
     * Holds the inputs until build: AnalyticsDependencies is required, and the module is optional
     * and defaulted.
     */
    public static final class AnalyticsComponentBuilder {
        private AnalyticsDependencies analyticsDependencies;
        /**
         * The builder offers no setter for this field, so build falls back to a new
         * AnalyticsModule.
         */
        private AnalyticsModule module;

        private AnalyticsComponentBuilder() {
        }

        public AnalyticsComponentBuilder analyticsDependencies(AnalyticsDependencies analyticsDependencies) {
            // Preconditions.checkNotNull rejects null at once, so a missing dependency fails at the call that set it.
            this.analyticsDependencies = Preconditions.checkNotNull(analyticsDependencies);
            return this;
        }

        /**
         * The module is stored back into the builder, so a second build reuses the same module and
         * dependencies; the two components then share those objects, but each caches its own
         * tracker.
         */
        public AnalyticsCoreComponent build() {
            if (this.module == null) {
                this.module = new AnalyticsModule();
            }
            // Throws IllegalStateException naming AnalyticsDependencies when the setter was never
            // called, a case the setter's own null check cannot catch.
            Preconditions.checkBuilderRequirement(this.analyticsDependencies, AnalyticsDependencies.class);
            return new AnalyticsComponentImpl(this.module, this.analyticsDependencies);
        }
    }

    /**
     * Holds one Provider per node of the graph; in this class they are assigned only inside
     * initialize, once per component.
     */
    private static final class AnalyticsComponentImpl extends AnalyticsCoreComponent {
        private final AnalyticsComponentImpl component = this;
        private Provider analyticsDataProvider;
        private Provider userIdProvider;
        private Provider analyticsTrackerProvider;
        private Provider localProvider;
        private Provider contextProvider;
        private Provider coroutineDispatchersProvider;
        private Provider firebaseAdapterProvider;
        private Provider pushTokenProvider;

        @Override
        public AnalyticsTracker getAnalyticsTracker() {
            // The raw Provider type forces this cast; the first call builds both adapters and the
            // tracker, and it asks the host for its dependencies at that moment.
            return (AnalyticsTracker) this.analyticsTrackerProvider.get();
        }

        private AnalyticsComponentImpl(AnalyticsModule analyticsModule, AnalyticsDependencies analyticsDependencies) {
            // All wiring happens in the constructor, so every provider is in place before
            // getAnalyticsTracker can be called.
            initialize(analyticsModule, analyticsDependencies);
        }

        /**
         * Order matters: each factory receives provider objects, so the host-facing providers must
         * exist before the two adapter factories are created, and those factories must exist
         * before the tracker factory.
         */
        private void initialize(AnalyticsModule analyticsModule, AnalyticsDependencies analyticsDependencies) {
            CoroutineDispatchersProvider coroutineDispatchersProvider = new CoroutineDispatchersProvider(analyticsDependencies);
            this.coroutineDispatchersProvider = coroutineDispatchersProvider;
            ContextProvider contextProvider = new ContextProvider(analyticsDependencies);
            this.contextProvider = contextProvider;
            UserIdProvider userIdProvider = new UserIdProvider(analyticsDependencies);
            this.userIdProvider = userIdProvider;
            this.pushTokenProvider = new PushTokenProvider(analyticsDependencies);
            this.localProvider = new LocalProvider(analyticsDependencies);
            // This provider is not wrapped in DoubleCheck, so each resolution through it calls the
            // module method again; the cached tracker resolves it only once.
            Provider analyticsData = this.analyticsDataProvider = ProvideAnalyticsDataFactory.create(analyticsModule, contextProvider, userIdProvider, this.pushTokenProvider, this.localProvider);
            // Shares contextProvider with the Snowplow factory, so each of the two adapters
            // triggers its own provideContext call when it is built.
            Provider firebaseAdapter = this.firebaseAdapterProvider = ProvideFirebaseAnalyticsAdapterFactory.create(analyticsModule, this.contextProvider);
            // DoubleCheck.provider caches the tracker, so every getAnalyticsTracker call on one component returns
            // the same instance.
            this.analyticsTrackerProvider = DoubleCheck.provider(ProvideAnalyticsTrackerFactory.create(analyticsModule, coroutineDispatchersProvider, analyticsData, firebaseAdapter));
        }

        /**
         * Asks the host for its userId function on each get and caches nothing, so the adapter
         * receives whatever function the host returns at build time.
         */
        private static final class UserIdProvider implements Provider {
            private final AnalyticsDependencies component;

            UserIdProvider(AnalyticsDependencies analyticsDependencies) {
                this.component = analyticsDependencies;
            }

            @Override
            public Function0 get() {
                // Preconditions.checkNotNullFromComponent fails if the host returns a null function instead of passing the null on.
                return (Function0) Preconditions.checkNotNullFromComponent(this.component.userId());
            }
        }

        /**
         * Follows the UserIdProvider pattern for the host's local function, which goes only to the
         * Snowplow adapter factory.
         */
        private static final class LocalProvider implements Provider {
            private final AnalyticsDependencies component;

            LocalProvider(AnalyticsDependencies analyticsDependencies) {
                this.component = analyticsDependencies;
            }

            @Override
            public Function0 get() {
                return (Function0) Preconditions.checkNotNullFromComponent(this.component.local());
            }
        }

        /**
         * Resolved once for each adapter that is built, so the Snowplow and Firebase adapters each
         * cause a separate provideContext call.
         */
        private static final class ContextProvider implements Provider {
            private final AnalyticsDependencies component;

            ContextProvider(AnalyticsDependencies analyticsDependencies) {
                this.component = analyticsDependencies;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(this.component.provideContext());
            }
        }

        /**
         * Returns the host's CoroutineScopes object, which only the tracker factory consumes.
         */
        private static final class CoroutineDispatchersProvider implements Provider {
            private final AnalyticsDependencies component;

            CoroutineDispatchersProvider(AnalyticsDependencies analyticsDependencies) {
                this.component = analyticsDependencies;
            }

            @Override
            public CoroutineScopes get() {
                return Preconditions.checkNotNullFromComponent(this.component.provideCoroutineDispatchers());
            }
        }

        /**
         * Uses the same check-and-forward pattern for pushToken, which feeds only the Snowplow
         * adapter factory.
         */
        private static final class PushTokenProvider implements Provider {
            private final AnalyticsDependencies component;

            PushTokenProvider(AnalyticsDependencies analyticsDependencies) {
                this.component = analyticsDependencies;
            }

            @Override
            public Function0 get() {
                return (Function0) Preconditions.checkNotNullFromComponent(this.component.pushToken());
            }
        }
    }
}
