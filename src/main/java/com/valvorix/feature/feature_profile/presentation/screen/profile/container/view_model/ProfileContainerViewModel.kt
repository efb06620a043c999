/*
 * Drives the profile tab through Orbit. State flags control the logout, settings and report icons
 * and the notifications tab, and side effects report unread discussions and complaint outcomes.
 * init has to be called first: it starts following the sign-in notification flow and opens the
 * start screen. Every later change in that flow recomputes the flags and opens the start screen
 * again. bindNavigator and unbindNavigator attach and detach the screen's navigator through the
 * shared NavigatorHolder.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_navigation_api.inner.NavigationActions
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.state.ProfileContainerAction
import com.valvorix.feature.feature_profile.presentation.screen.profile.container.state.ProfileContainerState
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * The profile tab's container: it shows the signed-in user's own profile, or the sign-in screens
 * when nobody is signed in, or another user's profile when opened with that user's id. Screens are
 * placed through the tab's own navigator, bound while the container is resumed.
 */
class ProfileContainerViewModel(
    private val userId: String,
    private val userDataLocalSource: UserDataSource,
    private val authorizedStatusInteractor: AuthNotificationRepository,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val analyticsInteractor: ProfileAnalyticsEvents,
    private val eventMediator: EventMediator,
    private val authInteractor: AuthInteractor,
    private val profileTabNavigation: NavigationActions,
    private val navigatorHolder: NavigatorHolder,
    private val dispatchersProvider: DispatcherProvider,
    private val navigatorApi: NavigationApi,
) : ViewModel(), ContainerHost<ProfileContainerState, ProfileContainerAction> {

    /**
     * The state starts with only userId set. Every other flag keeps its ProfileContainerState
     * default until showStartScreen runs.
     */
    override val container = container<ProfileContainerState, ProfileContainerAction>(
        ProfileContainerState(userId = userId),
    )

    /**
     * Guards init, so a second call neither adds another collector to the flow nor opens the start
     * screen again.
     */
    private var initialized = false

    /**
     * Opens the first screen once and then follows sign-in and sign-out, so the tab switches
     * between the profile and the sign-in screens by itself.
     */
    fun init() {
        if (initialized) return
        initialized = true
        intent {
            // distinctUntilChanged drops repeated equal values, so only a changed value reopens
            // the start screen. The collect keeps this intent suspended for as long as the flow
            // stays active.
            authorizedStatusInteractor.getNotificationFlow().distinctUntilChanged().collect {
                showStartScreen()
            }
        }
        // Runs once straight away, whether or not the flow emits at once.
        showStartScreen()
    }

    private fun showStartScreen() = intent {
        // Example: with userId empty and a signed-in id of 42, authorized and selfProfile are both
        // true. The logout icon, settings icon and notifications tab are shown, the report icon is
        // hidden, and the deep link opens 42.
        val currentUserId = userDataLocalSource.getUser()
        val authorized = currentUserId.isNotEmpty()
        // A tab opened with no target user counts as the own profile, just as one opened with the
        // signed-in user's id does.
        val selfProfile = userId.isEmpty() || userId == currentUserId
        reduce {
            state.copy(
                authorized = authorized,
                selfProfile = selfProfile,
                logoutIcon = selfProfile && authorized,
                settingsIcon = selfProfile,
                notificationsTab = selfProfile && authorized,
                reportIcon = !selfProfile && authorized,
            )
        }
        // Only the own profile with nobody signed in goes to sign-in. Another user's profile opens
        // even when signed out, with the report icon hidden.
        if (selfProfile && !authorized) {
            profileTabNavigation.showSignInScreen(false)
        } else {
            // userId is used when set. Otherwise currentUserId is used, and it is non-empty here
            // because the signed-out own-profile case took the other branch.
            profileTabNavigation.openDeepLink(userId.ifEmpty { currentUserId })
        }
    }

    fun bindNavigator(navigator: Navigator) {
        // Replaces any navigator the holder already has. Pair it with unbindNavigator so the
        // holder does not keep the navigator after its screen leaves the resumed state.
        navigatorHolder.setNavigator(navigator)
    }

    fun unbindNavigator() {
        // After this call the holder has no navigator until bindNavigator runs again.
        navigatorHolder.removeNavigator()
    }

    fun loadUnreadDiscussionsCount() = intent {
        // When nobody is signed in the request is skipped, and no side effect is posted.
        if (userDataLocalSource.getUser().isEmpty()) return@intent
        // Only success posts anything. The flag is true for any count above zero, so 3 gives true
        // and 0 gives false, and an error posts nothing.
        getUnreadDiscussionsCountInteractor.execute().onSuccessSuspend { count ->
            postSideEffect(ProfileContainerAction.UnreadDiscussionsAction(count > 0))
        }
    }

    /**
     * An email verification screen left open is replaced by the start screen again.
     */
    fun resetIfEmailVerification() {
        // Runs the whole start logic, so the flags are recomputed along with the screen.
        showStartScreen()
    }

    fun navigateToAuth() {
        navigatorApi.showAuthScreen(false)
    }

    fun navigateToSettings() {
        navigatorApi.showSettingsScreen(true)
    }

    fun navigateToHome() {
        navigatorApi.showHomeScreen()
    }

    fun logout() = intent {
        // The three calls run in order within one intent: the logout event is logged first, then
        // the session is ended, then setNotificationEnabled(false) is passed to the status
        // repository.
        analyticsInteractor.logLogout()
        authInteractor.logout()
        authorizedStatusInteractor.setNotificationEnabled(false)
    }

    fun reportDialogShown() = intent {
        // Passes the viewed profile's userId to logButtonClick and leaves state untouched.
        analyticsInteractor.logButtonClick(userId)
    }

    fun report(reason: String) = intent {
        // The viewed user is reported as ContentType.BLOG with no parent item. Success forwards
        // the returned status in ShowReportSuccessful, and any error posts ReportFailedAction
        // without its details.
        complaintsInteractor.makeComplaint(userId, ContentType.BLOG, null, null, reason)
            .onSuccessSuspend { status -> postSideEffect(ProfileContainerAction.ShowReportSuccessful(status)) }
            .onErrorSuspend { postSideEffect(ProfileContainerAction.ReportFailedAction) }
    }
}
