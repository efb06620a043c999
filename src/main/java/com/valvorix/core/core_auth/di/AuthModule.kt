/*
 * Supplies the auth graph's bindings, mapping each interface the auth code asks for to a concrete
 * class: the interactor, the repository, the Firebase, Facebook and Google sign-in helpers, the
 * input validator, the analytics tracker and the screen state holders. No method carries a scope
 * annotation, so Dagger calls it again on every request and nothing built here is shared between
 * injections. Inputs such as Context, DispatcherProvider, SubscriptionSource and AnalyticsTracker
 * are not bound in this module and come from elsewhere in the graph.
 */
package com.valvorix.core.core_auth.di

import android.content.Context
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor
import com.valvorix.common.common_bl.user.domain.UserNameUpdater
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.date.DateParser
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_auth.data.facebook.FacebookAuthServicesImpl
import com.valvorix.core.core_auth.data.facebook.FacebookAuthenticator
import com.valvorix.core.core_auth.data.firebase.FirebaseAuthServicesImpl
import com.valvorix.core.core_auth.data.firebase.FirebaseAuthSource
import com.valvorix.core.core_auth.data.repository.AuthRepositoryImpl
import com.valvorix.core.core_auth.domain.interactor.analytics.AuthAnalyticsTracker
import com.valvorix.core.core_auth.domain.interactor.analytics.AuthAnalyticsTrackerImpl
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractorImpl
import com.valvorix.core.core_auth.domain.interactor.validator.AuthInputValidator
import com.valvorix.core.core_auth.domain.interactor.validator.AuthInputValidatorImpl
import com.valvorix.core.core_auth.domain.repository.AuthRepository
import com.valvorix.core.core_auth.presentation.google.GoogleAuthHandler
import com.valvorix.core.core_auth.presentation.google.GoogleAuthServicesImpl
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.ProfileEmailVerificationTimeFormatter
import com.valvorix.core.core_auth.presentation.screen.reset_password.ProfileResetPasswordStateReducer
import com.valvorix.core.core_auth.presentation.screen.sign_in.SignInPresenter
import com.valvorix.core.core_auth.presentation.screen.sign_up.ProfileSignUpReducer
import com.valvorix.core.core_network.source.SubscriptionSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import dagger.Module
import dagger.Provides

/**
 * Bindings of the auth graph; the generated factories (AuthInteractorFactory and its neighbours)
 * call these methods.
 */
@Module
internal class AuthModule {

    /**
     * Dagger matches the arguments by type, and the parameter names differ from the constructor
     * names they feed: notificationManager goes to authorizedStatusInteractor,
     * userDomainRepository goes to addPremiumForCurrentUserInteractor and dispatchers goes to
     * appScopeProvider. When editing this mapping, follow the types, not the names.
     */
    @Provides
    fun provideAuthInteractor(
        dispatcherProvider: DispatcherProvider,
        userSettings: UserDataSource,
        repository: AuthRepository,
        notificationManager: AuthNotificationRepository,
        firebaseData: FirebaseAuthSource,
        subscriptionsRepository: GetSubscriptionProfileIdInteractor,
        userDomainRepository: UserNameUpdater,
        dispatchers: CoroutineScopes,
    ): AuthInteractor = AuthInteractorImpl(
        userDataLocalSource = userSettings,
        authRepository = repository,
        authorizedStatusInteractor = notificationManager,
        firebaseAuthServices = firebaseData,
        dispatcherProvider = dispatcherProvider,
        getSubscriptionProfileIdInteractor = subscriptionsRepository,
        addPremiumForCurrentUserInteractor = userDomainRepository,
        appScopeProvider = dispatchers,
    )

    /**
     * SubscriptionSource from the network layer is the repository's only input.
     */
    @Provides
    fun provideAuthRepository(networkSource: SubscriptionSource): AuthRepository =
        AuthRepositoryImpl(networkSource)

    @Provides
    fun provideFirebaseAuthServices(context: Context): FirebaseAuthSource =
        FirebaseAuthServicesImpl(context)

    @Provides
    fun provideFacebookAuthServices(): FacebookAuthenticator = FacebookAuthServicesImpl()

    /**
     * The handler keeps the host given by attach or bindActivity. Since this binding is unscoped,
     * each injection gets its own handler, so one screen's host is never seen by another screen's
     * handler.
     */
    @Provides
    fun provideGoogleAuthServices(
        context: Context,
        dispatcherProvider: DispatcherProvider,
    ): GoogleAuthHandler = GoogleAuthServicesImpl(context, dispatcherProvider)

    @Provides
    fun provideAuthValidator(): AuthInputValidator = AuthInputValidatorImpl()

    @Provides
    fun provideAuthAnalyticsInteractor(analyticsTracker: AnalyticsTracker): AuthAnalyticsTracker =
        AuthAnalyticsTrackerImpl(analyticsTracker)

    /**
     * The sign-in, sign-up and reset-password holders take no arguments and, being unscoped, start
     * fresh for every injected fragment.
     */
    @Provides
    fun provideSignInState(): SignInPresenter = SignInPresenter()

    @Provides
    fun provideSignUpState(): ProfileSignUpReducer = ProfileSignUpReducer()

    @Provides
    fun provideResetPasswordState(): ProfileResetPasswordStateReducer = ProfileResetPasswordStateReducer()

    /**
     * This is the only screen holder that needs other services, a DateParser and a ResourceManager
     * from the graph.
     */
    @Provides
    fun provideEmailVerificationState(
        dateProvider: DateParser,
        resourceManager: ResourceManager,
    ): ProfileEmailVerificationTimeFormatter = ProfileEmailVerificationTimeFormatter(dateProvider, resourceManager)
}
