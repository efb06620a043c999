/*
 * Declares the app-wide Dagger bindings, each scoped Singleton so the component builds one
 * instance and shares it. Several providers feed each other. One ActivityTracker backs both the
 * content blocker and the view context provider, and one EventMediator backs the lifecycle
 * observer and the network error logger. One DispatcherProvider backs the notification
 * interactors, result handler, screens counter and coroutine scopes. Context, Resources and the
 * named app strings and order are not provided here, so the component must supply them.
 */
package com.valvorix.common.common_utils.di

import android.content.Context
import android.content.res.Resources
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractorImpl
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeMapper
import com.valvorix.common.common_utils.common_app.app_type_holder.impl.AppTypeInfoImpl
import com.valvorix.common.common_utils.content_blocker.AppContentBlockerManagerImpl
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.CoroutineScopeProviderImpl
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.coroutines.DispatcherProviderImpl
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.date.impl.DateFormatterImpl
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetectorImpl
import com.valvorix.common.common_utils.detectiton.dark_mode.MiUiDetector
import com.valvorix.common.common_utils.detectiton.shake_detector.ShakeDetector
import com.valvorix.common.common_utils.detectiton.shake_detector.impl.DeviceShakeDetectorImpl
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.event_mediator.impl.EventMediatorImpl
import com.valvorix.common.common_utils.language.LanguageManager2
import com.valvorix.common.common_utils.language.LocaleManagerImpl
import com.valvorix.common.common_utils.lifecycle.AppLifecycleObserver
import com.valvorix.common.common_utils.network.NetworkErrorRemoteLoggerImpl
import com.valvorix.common.common_utils.network.NetworkListener
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.resource_manager.impl.ResourceManagerImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.common.common_utils.result_handler.impl.ResultHandlerImpl
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.screens_counter.ScreensCounterImpl
import com.valvorix.common.common_utils.ui.activities_watcher.ActivityTracker
import com.valvorix.common.common_utils.ui.activities_watcher.ActivityTrackerImpl
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentAddedNotificationInteractorImpl
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdatedNotificationInteractorImpl
import com.valvorix.common.common_utils.ui.view_context.ViewContext
import com.valvorix.common.common_utils.ui.view_context.ViewContextProviderImpl
import com.valvorix.common.common_utils.util.TransfersUtil
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule  {
    /**
     * This tracker is shared, so replacing it changes what both the content blocker and the view
     * context provider observe.
     */
    @[Provides Singleton]
    fun provideActivitiesWatcher(): ActivityTracker {
        return ActivityTrackerImpl()
    }

    @[Provides Singleton]
    fun provideContentBlocker(
        activitiesWatcher: ActivityTracker
    ): ContentBlocker {
        return AppContentBlockerManagerImpl(activitiesWatcher)
    }

    /**
     * Gets the same EventMediator instance as the network error logger.
     */
    @[Provides Singleton]
    fun provideAppLifecycleObserver(
        eventMediator: EventMediator,
    ): AppLifecycleObserver {
        return AppLifecycleObserver(eventMediator)
    }

    /**
     * There is one scope holder per component, so the shake detector and any other user share the
     * same SupervisorJob scopes.
     */
    @[Provides Singleton]
    fun provideCoroutineScopeProvider(dispatcherProvider: DispatcherProvider): CoroutineScopes =
        CoroutineScopeProviderImpl(dispatcherProvider)

    /**
     * getAppType is called once here and its result is fixed in the holder. The constructor takes
     * order before name, unlike this parameter list.
     */
    @[Provides Singleton]
    fun provideAppTypeHolder(
        appTypeRetriever: AppTypeMapper,
        @Named("APP_ID") appId: String,
        @Named("APP_NAME") appName: String,
        @Named("APP_ORDER") appOrder: Int
    ): AppTypeHolder {
        return AppTypeInfoImpl(appTypeRetriever.getAppType(), appId, appOrder, appName)
    }

    /**
     * Built from the same APP_ID qualifier as the holder. Named values must match the bound names
     * exactly, or the graph will not compile.
     */
    @[Provides Singleton]
    fun provideAppTypeRetriever(@Named("APP_ID") appId: String): AppTypeMapper {
        return AppTypeMapper(appId)
    }

    /**
     * Like the comment and profile notificators, this gets the shared DispatcherProvider rather
     * than its own.
     */
    @[Provides Singleton]
    fun provideAuthorizedStatusInteractor(dispatcherProvider: DispatcherProvider): AuthNotificationRepository =
        AuthorizedStatusInteractorImpl(dispatcherProvider)


    @[Provides Singleton]
    fun provideCommentAddedNotificationInteractor(
        dispatcherProvider: DispatcherProvider
    ): CommentCountNotificator =
        CommentAddedNotificationInteractorImpl(dispatcherProvider)


    /**
     * Separate Provides and Singleton annotations mean the same as the bracketed form used
     * elsewhere.
     */
    @Provides
    @Singleton
    fun provideDateFormatter(): DateParser =
        DateFormatterImpl()

    /**
     * The Context comes from the component. The scope provider is the singleton above, so shake
     * emits land on its default-dispatcher scope.
     */
    @[Provides Singleton]
    fun provideDeviceShakeDetector(
        context: Context,
        appScopeProvider: CoroutineScopes
    ): ShakeDetector {
        return DeviceShakeDetectorImpl(context, appScopeProvider)
    }

    /**
     * This stateless factory is bound once, and every provider here that takes a dispatcher
     * provider receives this instance.
     */
    @[Provides Singleton]
    fun provideDispatcherProvider(): DispatcherProvider =
        DispatcherProviderImpl()

    @[Provides Singleton]
    fun provideEventMediator(): EventMediator =
        EventMediatorImpl()

    /**
     * Depends on the MiUiDetector singleton declared below. Dagger resolves by type, so
     * declaration order does not matter.
     */
    @[Provides Singleton]
    fun provideDarkModeDetector(
        miUIDetector: MiUiDetector
    ): DarkModeDetector =
        DarkModeDetectorImpl(miUIDetector)

    /**
     * Bound to LanguageManager2, a different type from the LanguageManager the date formatter
     * calls directly for its locale.
     */
    @[Provides Singleton]
    fun provideLanguageProvider(
        context: Context
    ): LanguageManager2 {
        return LocaleManagerImpl(context)
    }

    @[Provides Singleton]
    fun provideMiUiDetector(
    ): MiUiDetector {
        return MiUiDetector()
    }

    /**
     * Shares the EventMediator with the lifecycle observer and also takes the dispatcher provider.
     */
    @[Provides Singleton]
    fun provideNetworkErrorLogger(
        eventMediator: EventMediator,
        dispatcherProvider: DispatcherProvider
    ): NetworkListener {
        return NetworkErrorRemoteLoggerImpl(eventMediator, dispatcherProvider)
    }

    @[Provides Singleton]
    fun provideProfileUpdatedNotificationInteractor(
        dispatcherProvider: DispatcherProvider
    ): ProfileUpdateNotificator =
        ProfileUpdatedNotificationInteractorImpl(dispatcherProvider)


    /**
     * Resources must be bound by the component. The view context provider is the singleton built
     * from the shared ActivityTracker.
     */
    @Provides
    @Singleton
    fun provideResourceManager(
        resources: Resources,
        viewContextProvider: ViewContext
    ): ResourceManager {
        return ResourceManagerImpl(resources, viewContextProvider)
    }

    @[Provides Singleton]
    fun provideResultHandler(
        dispatcherProvider: DispatcherProvider
    ): ResultHandler =
        ResultHandlerImpl(dispatcherProvider)

    @[Provides Singleton]
    fun provideScreensCounter(
        dispatcherProvider: DispatcherProvider
    ): ScreensCounter =
        ScreensCounterImpl(dispatcherProvider)


    /**
     * Takes no dependencies, so its single instance is created on first injection.
     */
    @[Provides Singleton]
    fun provideUtil(): TransfersUtil =
        TransfersUtil()

    /**
     * Wraps the same ActivityTracker instance that the content blocker uses.
     */
    @Provides
    @Singleton
    fun provideViewContextProvider(
        activitiesWatcher: ActivityTracker
    ): ViewContext {
        return ViewContextProviderImpl(activitiesWatcher)
    }
}
