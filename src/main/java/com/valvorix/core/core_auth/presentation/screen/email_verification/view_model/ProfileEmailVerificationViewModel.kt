/*
 * Drives the email-verification screen with an Orbit container. On creation it requests a sign-up
 * email for the given address and starts a countdown that writes the remaining time into screen
 * state once per second. While the screen is started, it listens to an authorization flow and
 * navigates away when that flow reports true: to the home screen if authentication was required,
 * otherwise to the player screen. The timer and the listener each keep their Job in a field, so
 * starting either again cancels the old one first. Navigation calls the navigator directly, so the
 * container declares no side effects.
 */
package com.valvorix.core.core_auth.presentation.screen.email_verification.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.extension.launch
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.ProfileEmailVerificationScreenState
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.ProfileEmailVerificationTimeFormatter
import com.valvorix.core.core_navigation_api.NavigationApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class ProfileEmailVerificationViewModel(
    private val authRequired: Boolean,
    private val email: String,
    private val navigator: NavigationApi,
    private val authInteractor: AuthInteractor,
    private val authorizedStatusInteractor: AuthNotificationRepository,
    private val stateReducer: ProfileEmailVerificationTimeFormatter,
) : ViewModel(), ContainerHost<ProfileEmailVerificationScreenState, Nothing> {
    /**
     * onCreate runs when the container is first used, so the first email is sent without any call
     * from the screen.
     */
    override val container: Container<ProfileEmailVerificationScreenState, Nothing> = container(
        initialState = ProfileEmailVerificationScreenState(),
        onCreate = { onEmailVerificationSend() },
    )

    private var timerJob: Job? = null
    private var authorizedStatusJob: Job? = null

    private fun collectAuthorizedStatus() = intent {
        // Cancelling first keeps a single collector alive even if onScreenStarted runs on every
        // start; cancelAuthorizedStatus stops it.
        authorizedStatusJob?.cancel()
        authorizedStatusJob = launch {
            // distinctUntilChanged means a repeated true emission does not navigate twice, and a
            // false value does nothing.
            authorizedStatusInteractor.getNotificationFlow().distinctUntilChanged().collect { authorizedStatus ->
                if (authorizedStatus) {
                    if (authRequired) {
                        navigator.showHomeScreen()
                    } else {
                        navigator.showPlayerScreen("")
                    }
                }
            }
        }
    }

    private fun startTimer() = intent {
        timerJob?.cancel()
        timerJob = launch {
            val startTime = System.currentTimeMillis()

            // Updates the remaining time once per second until it runs out
            var timeLeft = state.timerMillis + startTime - System.currentTimeMillis()
            while (timeLeft > 0) {
                // If state.timerMillis is 60000 and 1500 ms have passed since startTime, timeLeft
                // is 58500, and that value goes to withTimeLeft.
                timeLeft = state.timerMillis + startTime - System.currentTimeMillis()
                reduce {
                    stateReducer.withTimeLeft(
                        state = state,
                        timeLeftMillis = timeLeft,
                    )
                }
                delay(1000L)
            }
        }
    }

    fun onBackClick() = intent {
        navigator.showHomeScreen()
    }

    fun onEmailVerificationSend() = intent {
        authInteractor.signUpWithEmail(email = email)
        // startTimer cancels any running countdown, so sending again restarts it instead of
        // running a second one alongside.
        startTimer()
    }

    fun onLoginClick() = intent {
        navigator.showPlayerScreen("")
    }

    fun onScreenStarted() {
        collectAuthorizedStatus()
    }

    fun cancelAuthorizedStatus() {
        authorizedStatusJob?.cancel()
    }
}
