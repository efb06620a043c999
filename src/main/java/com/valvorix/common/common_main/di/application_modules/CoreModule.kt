/*
 * Wires the push-notification pieces: a notifications helper, a push-settings repository over the
 * network source, and an interactor that combines that repository with coroutine, settings and
 * event services. No provider here is scoped, so Dagger builds a new object for every injection
 * that asks for one. Each new object pulls its collaborators from the injected API objects at the
 * time it is built.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.common.common_main.push.FcmNotificationsHelper
import com.valvorix.common.common_main.push.PushSettingsInteractor
import com.valvorix.common.common_main.push.PushSettingsInteractorImpl
import com.valvorix.common.common_main.push.PushSettingsRepository
import com.valvorix.common.common_main.push.PushSettingsRepositoryImpl
import com.valvorix.common.common_utils.di.AppComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.ComponentDependencies
import com.valvorix.core.core_settings.di.CoreSettingsApi
import dagger.Module
import dagger.Provides

@Module
class CoreModule {

    @Provides
    fun createFcmNotificationsHelper(
        context: Context,
        analyticsInteractor: AnalyticsInteractor
    ): FcmNotificationsHelper = FcmNotificationsHelper(context, analyticsInteractor)

    /**
     * pushSettingsNetworkSource() is evaluated once, while the repository is being built, and its
     * result is passed to the constructor as a value.
     */
    @Provides
    fun createPushSettingsRepository(
        networkCoreApi: ComponentDependencies,
        resultHandler: ResultHandler
    ): PushSettingsRepository =
        PushSettingsRepositoryImpl(
            pushSettingsNetworkSource = networkCoreApi.pushSettingsNetworkSource(),
            resultHandler = resultHandler
        )

    /**
     * Three injected APIs are spread over seven constructor arguments. The app scope, the
     * dispatcher provider and the event mediator all come from AppComponent, so a test that
     * supplies a different AppComponent replaces all three together.
     */
    @Provides
    fun createPushSettingsInteractor(
        pushSettingsRepository: PushSettingsRepository,
        commonUtilsApi: AppComponent,
        settingsCoreApi: CoreSettingsApi
    ): PushSettingsInteractor =
        PushSettingsInteractorImpl(
            pushSettingsRepository = pushSettingsRepository,
            appScopeProvider = commonUtilsApi.getCoroutineScopes(),
            dispatcherProvider = commonUtilsApi.getDispatcherProvider(),
            userDataLocalSource = settingsCoreApi.getUserRepository(),
            settingsLocalSource = settingsCoreApi.getMainSettingsRepository(),
            networkSettingsLocalSource = settingsCoreApi.getNetworkSettingsRepository(),
            eventMediator = commonUtilsApi.getEventMediator()
        )
}
