/*
 * Dependency graph for the app-wide services. The builder takes an AppDependencies and creates its
 * own AppModule, and AppComponentImpl wires every factory together once in initialize, then serves
 * each service through a getter. Services behind DoubleCheck are lazy: nothing is built until its
 * getter is first called. The small provider classes at the bottom read straight from
 * AppDependencies on every call. AppDependencies and AppModule feed the factories, the factories
 * feed each other through shared provider fields, and the getters only read those fields.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;
import android.content.res.Resources;

import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.content_blocker.ContentBlocker;
import com.valvorix.common.common_utils.coroutines.CoroutineScopes;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateParser;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.language.LanguageManager2;
import com.valvorix.common.common_utils.lifecycle.AppLifecycleObserver;
import com.valvorix.common.common_utils.network.NetworkListener;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultHandler;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivityTracker;
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator;
import com.valvorix.common.common_utils.util.TransfersUtil;

public abstract class DaggerAppComponent {

    /**
     * Entry point; callers chain setDependencies and then build.
     */
    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Collects the two inputs of AppComponentImpl; build may be called more than once, and each
     * call yields a separate component with its own caches.
     */
    public static final class AppComponentBuilder {

        /**
         * No builder method assigns this field, so build creates the AppModule; after a first
         * build, a second build reuses that same module.
         */
        private AppModule appModule;

        private AppDependencies appDependencies;

        public AppComponentHolder build() {
            // A missing module is filled with a new default AppModule before the dependency check
            // runs.
            if (appModule == null) {
                appModule = new AppModule();
            }
            // Throws IllegalStateException if setDependencies was never called, so a component is
            // never built without its external inputs.
            dagger.internal.Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
            return new AppComponentImpl(appModule, appDependencies);
        }

        public AppComponentBuilder setDependencies(AppDependencies dependencies) {
            // A null argument fails here with NullPointerException, earlier than the build check
            // would catch it.
            appDependencies = dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        private AppComponentBuilder() {
        }
    }

    /**
     * Component implementation: holds one provider per service and the two inputs it was built
     * with; getters cast the raw provider results to their declared types.
     */
    private static final class AppComponentImpl extends AppComponentHolder {

        /**
         * Raw Provider fields: their type arguments are not checked, so each getter's cast is the
         * only check that the stored provider returns the expected type.
         */
        private javax.inject.Provider dispatcherProvider;

        private javax.inject.Provider coroutineScopesProvider;

        private javax.inject.Provider authNotificationProvider;

        private javax.inject.Provider screensCounterProvider;

        private javax.inject.Provider commentCountNotificatorProvider;

        private javax.inject.Provider profileUpdateNotificatorProvider;

        private javax.inject.Provider resultHandlerProvider;

        /**
         * Providers without DoubleCheck, such as this one, read AppDependencies again on every
         * get.
         */
        private javax.inject.Provider resourcesProvider;

        private javax.inject.Provider activitiesWatcherProvider;

        private javax.inject.Provider activityContextProvider;

        private javax.inject.Provider resourceManagerProvider;

        private javax.inject.Provider eventMediatorProvider;

        private javax.inject.Provider appNameProvider;

        private javax.inject.Provider appTypeGroupProvider;

        private javax.inject.Provider appIdProvider;

        private javax.inject.Provider versionCodeProvider;

        private javax.inject.Provider appTypeHolderProvider;

        private javax.inject.Provider darkModeSourceProvider;

        private javax.inject.Provider darkModeDetectorProvider;

        private javax.inject.Provider contextProvider;

        private javax.inject.Provider languageHolderProvider;

        private javax.inject.Provider appLifecycleObserverProvider;

        private javax.inject.Provider contentBlockerProvider;

        private javax.inject.Provider networkClientProvider;

        private final AppComponentImpl appComponentImpl = this;

        private final AppModule appModule;

        private final AppDependencies appDependencies;

        private AppComponentImpl(AppModule appModule, AppDependencies appDependencies) {
            // The fields are needed later by getters that bypass the providers (getUtilities,
            // getDateParser, getShakeDetector); initialize itself uses only its parameters.
            this.appModule = appModule;
            this.appDependencies = appDependencies;
            initialize(appModule, appDependencies);
        }

        private void initialize(AppModule appModule, AppDependencies appDependencies) {
            // Wrapped by DoubleCheck.provider, which caches, so each wrapped service is created
            // once per component.
            dispatcherProvider = dagger.internal.DoubleCheck.provider(CoroutineProviderFactory.create(appModule));
            // Order matters: each create call captures the current value of the provider fields it
            // receives, so dispatcherProvider must be assigned before these factories, or they
            // would hold null and fail on their first get.
            coroutineScopesProvider = dagger.internal.DoubleCheck.provider(CoroutineScopesFactory.create(appModule, dispatcherProvider));
            authNotificationProvider = dagger.internal.DoubleCheck.provider(AuthNotificationFactory.create(appModule, dispatcherProvider));
            screensCounterProvider = dagger.internal.DoubleCheck.provider(ScreensCounterFactory.create(appModule, dispatcherProvider));
            commentCountNotificatorProvider = dagger.internal.DoubleCheck.provider(
                    CommentCountNotificatorFactory.create(appModule, dispatcherProvider));
            profileUpdateNotificatorProvider = dagger.internal.DoubleCheck.provider(
                    ProfileUpdateNotificatorFactory.create(appModule, dispatcherProvider));
            resultHandlerProvider = dagger.internal.DoubleCheck.provider(ResultHandlerFactory.create(appModule, dispatcherProvider));
            // Not wrapped in DoubleCheck, so each get calls AppDependencies.getResources again.
            resourcesProvider = new ResourcesProvider(appDependencies);
            activitiesWatcherProvider = dagger.internal.DoubleCheck.provider(ActivitiesWatcherFactory.create(appModule));
            // Reuses the cached ActivityTracker provider, so the view context factory and
            // getActivitiesWatcher see the same tracker.
            activityContextProvider = dagger.internal.DoubleCheck.provider(
                    ViewContextFactory.create(appModule, activitiesWatcherProvider));
            // Depends on two earlier fields, resourcesProvider and activityContextProvider, which
            // must therefore be assigned first.
            resourceManagerProvider = dagger.internal.DoubleCheck.provider(
                    ResourceManagerFactory.create(appModule, resourcesProvider, activityContextProvider));
            eventMediatorProvider = dagger.internal.DoubleCheck.provider(EventMediatorFactory.create(appModule));
            appNameProvider = new AppNameProvider(appDependencies);
            // appIdProvider is created before appTypeGroupProvider, which takes it as its only
            // string input.
            appIdProvider = new AppIdProvider(appDependencies);
            // Left uncached, but only appTypeHolderProvider reads it, and that provider is cached,
            // so the module is asked for the mapper once per component when the holder is first
            // built.
            appTypeGroupProvider = AppTypeGroupFactory.create(appModule, appIdProvider);
            versionCodeProvider = new VersionCodeProvider(appDependencies);
            // Receives name and id as separate providers; AppTypeHolderFactory passes them to the
            // module in id-then-name order.
            appTypeHolderProvider = dagger.internal.DoubleCheck.provider(AppTypeHolderFactory.create(appModule, appTypeGroupProvider,
                    appNameProvider, appIdProvider, versionCodeProvider));
            // Also uncached, but only the cached dark mode detector uses it, so it too is resolved
            // once.
            darkModeSourceProvider = DarkModeConfigFactory.create(appModule);
            darkModeDetectorProvider = dagger.internal.DoubleCheck.provider(
                    DarkModeDetectorFactory.create(appModule, darkModeSourceProvider));
            contextProvider = new ContextProvider(appDependencies);
            // Uses ContextProvider, which reads the Context from AppDependencies with a non-null
            // check.
            languageHolderProvider = dagger.internal.DoubleCheck.provider(LanguageManagerFactory.create(appModule, contextProvider));
            // Shares eventMediatorProvider with networkClientProvider, so the lifecycle observer
            // and the network listener receive the same mediator.
            appLifecycleObserverProvider = dagger.internal.DoubleCheck.provider(
                    AppLifecycleObserverFactory.create(appModule, eventMediatorProvider));
            contentBlockerProvider = dagger.internal.DoubleCheck.provider(
                    ContentBlockerFactory.create(appModule, activitiesWatcherProvider));
            // Takes two shared cached providers, the event mediator and the dispatcher provider,
            // and is the last field wired.
            networkClientProvider = dagger.internal.DoubleCheck.provider(
                    NetworkFactory.create(appModule, eventMediatorProvider, dispatcherProvider));
        }

        @Override
        public CoroutineScopes getCoroutineScopes() {
            return (CoroutineScopes) coroutineScopesProvider.get();
        }

        @Override
        public DarkModeDetector getDarkModeDetector() {
            return (DarkModeDetector) darkModeDetectorProvider.get();
        }

        @Override
        public ContentBlocker getContentBlocker() {
            return (ContentBlocker) contentBlockerProvider.get();
        }

        @Override
        public CommentCountNotificator getCommentCountNotificator() {
            return (CommentCountNotificator) commentCountNotificatorProvider.get();
        }

        @Override
        public TransfersUtil getUtilities() {
            // Bypasses every provider field: UtilProvider.provideUtil runs against the module on
            // each call, so nothing here caches the result.
            return UtilProvider.provideUtil(appModule);
        }

        @Override
        public ResultHandler getResultHandler() {
            return (ResultHandler) resultHandlerProvider.get();
        }

        @Override
        public EventMediator getEventMediator() {
            return (EventMediator) eventMediatorProvider.get();
        }

        @Override
        public ResourceManager getResourceManager() {
            return (ResourceManager) resourceManagerProvider.get();
        }

        @Override
        public DispatcherProvider getDispatcherProvider() {
            // Returns the same cached instance that every factory above that needs dispatchers
            // received.
            return (DispatcherProvider) dispatcherProvider.get();
        }

        @Override
        public DateParser getDateParser() {
            // Uncached like getUtilities; each call goes through DateParserFactory to
            // AppModule.provideDateFormatter.
            return DateParserFactory.provideDateParser(appModule);
        }

        @Override
        public ActivityTracker getActivitiesWatcher() {
            return (ActivityTracker) activitiesWatcherProvider.get();
        }

        @Override
        public AuthNotificationRepository getAuthNotificationRepository() {
            return (AuthNotificationRepository) authNotificationProvider.get();
        }

        @Override
        public ScreensCounter getScreensCounter() {
            return (ScreensCounter) screensCounterProvider.get();
        }

        @Override
        public LanguageManager2 getLanguageHolder() {
            return (LanguageManager2) languageHolderProvider.get();
        }

        @Override
        public AppLifecycleObserver getAppLifecycleObserver() {
            return (AppLifecycleObserver) appLifecycleObserverProvider.get();
        }

        @Override
        public AppTypeHolder getAppTypeHolder() {
            // The first call builds the mapper and reads name, id and version code from
            // AppDependencies; later calls return the cached holder without reading them again.
            return (AppTypeHolder) appTypeHolderProvider.get();
        }

        @Override
        public NetworkListener getNetworkClient() {
            return (NetworkListener) networkClientProvider.get();
        }

        @Override
        public ProfileUpdateNotificator getProfileUpdateNotificator() {
            return (ProfileUpdateNotificator) profileUpdateNotificatorProvider.get();
        }

        @Override
        public ShakeDetector getShakeDetector() {
            // Not cached: each call passes the module a Context, which must be non-null or
            // NullPointerException is thrown, plus the shared cached CoroutineScopes.
            return ShakeDetectorProvider.provideShakeDetector(appModule,
                    dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getContext()),
                    (CoroutineScopes) coroutineScopesProvider.get());
        }

        /**
         * The nested providers adapt single AppDependencies getters to the Provider interface;
         * each get forwards the call without caching.
         */
        private static final class ResourcesProvider implements javax.inject.Provider {

            private final AppDependencies appDependencies;

            ResourcesProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public Resources get() {
                // checkNotNullFromComponent turns a null from AppDependencies into a
                // NullPointerException at the point of use.
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getResources());
            }
        }

        private static final class AppNameProvider implements javax.inject.Provider {

            private final AppDependencies appDependencies;

            AppNameProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public String get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getAppName());
            }
        }

        private static final class AppIdProvider implements javax.inject.Provider {

            private final AppDependencies appDependencies;

            AppIdProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public String get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getAppId());
            }
        }

        private static final class VersionCodeProvider implements javax.inject.Provider {

            private final AppDependencies appDependencies;

            VersionCodeProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public Integer get() {
                // No null check is needed: the int is autoboxed, so the result can never be null,
                // which the (int) cast in AppTypeHolderFactory relies on.
                return appDependencies.getVersionCode();
            }
        }

        private static final class ContextProvider implements javax.inject.Provider {

            private final AppDependencies appDependencies;

            ContextProvider(AppDependencies appDependencies) {
                this.appDependencies = appDependencies;
            }

            @Override
            public Context get() {
                // Read on each get, so the Context used is whatever AppDependencies returns at
                // that moment.
                return dagger.internal.Preconditions.checkNotNullFromComponent(appDependencies.getContext());
            }
        }
    }
}
