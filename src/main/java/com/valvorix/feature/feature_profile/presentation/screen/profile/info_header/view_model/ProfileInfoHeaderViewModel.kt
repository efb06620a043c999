/*
 * Presents a user's profile header through an Orbit MVI container whose state is a
 * ProfileInfoHeaderState. When the container is created, it loads the user and then starts
 * listening for profile update notifications. Each load moves the state from loading to either
 * success or error, all built by the injected state factory. The remaining handlers forward clicks
 * to the navigator and view events to the analytics interactor.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.domain.interactor.user.UserNameInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderState
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.state.ProfileInfoHeaderStateFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ProfileInfoHeaderViewModel(
    internal val userId: String,
    internal val getUserInformationInteractor: UserNameInteractor,
    internal val profileUpdatedNotificationInteractor: ProfileUpdateNotificator,
    internal val stateReducer: ProfileInfoHeaderStateFactory,
    private val analyticsInteractor: ProfileAnalyticsEvents,
    internal val dispatcherProvider: DispatcherProvider,
    internal val navigator: NavigationApi,
) : ViewModel(), ContainerHost<ProfileInfoHeaderState, Nothing> {

    /**
     * The container starts from a default ProfileInfoHeaderState, and onCreate calls reloadData
     * before subscribing to updates.
     */
    override val container: Container<ProfileInfoHeaderState, Nothing> =
        container(
            initialState = ProfileInfoHeaderState(),
            onCreate = {
                reloadData()
                subscribeToProfileUpdated()
            }
        )

    internal fun subscribeToProfileUpdated() {
        intent {
            // flowOn moves the upstream update source onto the default dispatcher. Exceptions
            // raised upstream go to the catch handler instead of failing the intent.
            val profileUpdates = profileUpdatedNotificationInteractor.getProfileUpdates()
                .flowOn(dispatcherProvider.getDefaultDispatcher())
            ProfileInfoHeaderViewModelSubscribeToProfileUpdatedInvokeSuspendInlinedMapClosure1x1(
                profileUpdates,
                this@ProfileInfoHeaderViewModel
            ).catch(ProfileInfoHeaderViewModelSubscribeToProfileUpdatedClosure1x2(this))
                .collect(ProfileInfoHeaderViewModelSubscribeToProfileUpdatedClosure1x3(this))
        }
    }

    fun onPremiumClick() {
        intent {
            navigator.showBackScreen()
        }
    }

    fun openPostEditor() {
        intent {
            navigator.showAuthScreen(false)
        }
    }

    fun onRetryClick() {
        // Unlike the other navigation handlers, this call is not wrapped in an intent, so it runs
        // immediately on the caller's thread.
        navigator.showUserProfileScreen(userId)
    }

    fun trackProfileInfoView() {
        analyticsInteractor.logEditProfileOpen()
    }

    fun trackProfileInfoClick() {
        analyticsInteractor.logTabOpen()
    }

    fun reloadData(forceReload: Boolean = false) {
        intent {
            // Stops duplicate loads. A second reloadData() made while the first is still loading
            // returns here, but reloadData(true) passes the check and starts another request.
            if (state.loading && forceReload.not()) return@intent

            // The loading state is set before the request starts so that the guard above can drop
            // overlapping calls that are not forced.
            reduce {
                stateReducer.loading()
            }
            // The userId is passed as the name argument. Whichever branch of the result fires
            // replaces the state, which ends the loading state.
            getUserInformationInteractor.getUserByName(userId)
                .onSuccessSuspend { user ->
                    reduce {
                        stateReducer.success(user)
                    }
                }.onErrorSuspend { error ->
                    reduce {
                        stateReducer.error(error)
                    }
                }
        }
    }
}
