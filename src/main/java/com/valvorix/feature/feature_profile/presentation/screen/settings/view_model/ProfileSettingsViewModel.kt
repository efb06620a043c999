/*
 * Runs a profile settings screen as an Orbit MVI container, with ProfileSettingsScreenState as the
 * screen state and SettingsAction as the one-off side effects. When the container is created it
 * loads the user id, reloads settings and authorization status, and starts listening to the auth
 * notification flow. Premium status is checked only after the reload has set subscriptionEnabled.
 * Toggle methods first send the inverted flag to an interactor and change state only when that
 * call returns Success. Most state changes are built by closure objects or
 * PremiumSettingsStateMapper and handed to reduce, onSuccessSuspend or onErrorSuspend.
 */
package com.valvorix.feature.feature_profile.presentation.screen.settings.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserLoadInteractor
import com.valvorix.feature.feature_profile.presentation.screen.settings.ProfileSettingsScreenState
import com.valvorix.feature.feature_profile.presentation.screen.settings.SettingsAction
import com.valvorix.feature.feature_profile.presentation.screen.settings.state.PremiumSettingsStateMapper
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ProfileSettingsViewModel(
    internal val settingsInteractor: SettingsInteractor,
    internal val analyticsInteractor: ProfileAnalyticsEvents,
    internal val appNavigator: NavigationApi,
    internal val stateReducer: PremiumSettingsStateMapper,
    internal val userDataLocalSource: UserDataSource,
    internal val settingsLocalSource: SettingsLocalSource,
    internal val authorizedStatusInteractor: AuthNotificationRepository,
    internal val deleteAccountInteractor: UserLoadInteractor,
    internal val authInteractor: AuthInteractor,
    internal val getSubscriptionSettingsVariantInteractor: GetSubscriptionSettingsVariantInteractor,
    internal val hasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
    internal val getCurrentUserIdInteractor: UserSettingsFetcher,
    internal val languagesProvider: LanguageSettings,
) : ViewModel(), ContainerHost<ProfileSettingsScreenState, SettingsAction> {
    /**
     * The container starts from a default ProfileSettingsScreenState. Each of the three onCreate
     * calls starts its own intent, so the user id load, the settings reload and the notification
     * collection do not wait on one another.
     */
    override val container = container<ProfileSettingsScreenState, SettingsAction>(
        initialState = ProfileSettingsScreenState(),
        onCreate = {
            loadUserId()
            reloadData()
            collectLogoutEvent()
        }
    )

    /**
     * Reads the stored settings and the authorization flag, then reduces them into state in one
     * step.
     */
    private fun reloadData() = intent {
        val settings = settingsInteractor.getSettings()
        val verified = authInteractor.isAuthorized()
        reduce(ProfileSettingsViewModelReloadDataClosure1x1x1(this@ProfileSettingsViewModel, settings, verified))
        // This call must come after reduce, because loadSubscriptions reads
        // state.subscriptionEnabled and would otherwise see the value from before the reload.
        loadSubscriptions()
    }

    /**
     * The collect call suspends while the notification flow stays active, so this intent keeps
     * running and passes each emitted event to LogoutEventCollector.
     */
    private fun collectLogoutEvent() = intent {
        authorizedStatusInteractor
            .getNotificationFlow()
            .collect(LogoutEventCollector(this@ProfileSettingsViewModel, this))
    }

    private fun loadSubscriptions() = intent {
        val enabled = state.subscriptionEnabled

        // When subscriptions are disabled, no premium check is made and state keeps whatever
        // premium data it already held.
        if (!enabled) return@intent

        hasUserActivePremiumInteractor
            .execute()
            .onSuccessSuspend(ProfileSettingsViewModelLoadSubscriptionsClosure1x1(this@ProfileSettingsViewModel, this))
    }

    /**
     * Only a successful fetch changes state; on failure userId stays at its initial value.
     */
    private fun loadUserId() = intent {
        getCurrentUserIdInteractor
            .fetchSettings()
            .onSuccessSuspend(ProfileSettingsViewModelLoadUserIdClosure1x1(this))
    }

    /**
     * Example: if news notifications are on, new is false and the interactor is asked to disable
     * them.
     */
    fun newsNotifications() = intent {
        val new = !state.settings.newsNotificationsEnabled
        val result = settingsInteractor.newsPushNotificationsEnabledState(new)
        // Any result other than Success leaves the state unchanged and logs no analytics event.
        if (result !is OperationResult.Success) {
            return@intent
        }
        // Reduce has not run yet, so this still inverts the old flag and logs the same value as
        // new.
        analyticsInteractor.logNotificationToggle(!state.settings.newsNotificationsEnabled)

        // toggleSecondary derives the next state from the current one, and reduce then replaces
        // the state with it.
        val newState = stateReducer.toggleSecondary(state)
        reduce(ProfileSettingsViewModelNewsNotificationsClosure1x1(newState))
        // Back is posted only when the toggle ended with news notifications enabled.
        if (newState.settings.newsNotificationsEnabled) {
            postSideEffect(SettingsAction.Back)
        }
    }

    fun onSubscriptionBannerClick() = intent {
        analyticsInteractor.logPostOpen(state.userId)
        appNavigator.showBackScreen()
    }

    fun onSubscriptionMenuClick() = intent {
        analyticsInteractor.logDiscussionOpen(state.userId)
        appNavigator.showBackScreen()
    }

    fun profileSettingsScreenShown() = intent {
        analyticsInteractor.logHiddenSettingsOpen()
    }

    fun rateApp() = intent {
        analyticsInteractor.logDiscussionShare()
        postSideEffect(SettingsAction.Retry)
    }

    /**
     * Unlike the other handlers this is not an intent, so the logging and the navigation run
     * directly on the caller's thread.
     */
    fun onSettingsDismissed() {
        analyticsInteractor.logRulesOpen()
        appNavigator.showTermsScreen()
    }

    /**
     * The closure receives the intent's syntax scope, which lets it reduce state or post side
     * effects.
     */
    fun setDarkMode(checked: Boolean) = intent {
        ProfileSettingsViewModelSetDarkModeClosure(checked).invoke(this)
    }

    fun setShowSocialNotificationsDescription(
        checked: Boolean
    ) = intent {
        ProfileSettingsViewModelSetShowSocialNotificationsDescriptionClosure(checked, this@ProfileSettingsViewModel).invoke(this)
    }

    fun showSelectLanguage() = intent {
        with(appNavigator) {
            showSelectLanguageScreen()
        }
    }

    fun socialNotifications() = intent {
        // The user comes from local storage, so this check makes no network request.
        val user = userDataLocalSource.getUser()
        // Without a stored user the auth screen is opened instead of toggling
        if (user.isEmpty()) {
            with(appNavigator) {
                showAuthScreen(false)
            }
            return@intent
        }
        // Requests the opposite of the current social flag; one closure handles success and
        // another handles error.
        settingsInteractor
            .socialNotificationsEnabled(!state.settings.socialNotificationsEnabled)
            .onSuccessSuspend(ProfileSettingsViewModelSocialNotificationsClosure1x1(this@ProfileSettingsViewModel, this))
            .onErrorSuspend(ProfileSettingsViewModelSocialNotificationsClosure1x2(this@ProfileSettingsViewModel, this))
    }

    fun back() = intent {
        with(appNavigator) {
            showHomeScreen()
        }
    }

    /**
     * The success branch runs the same closure that logout uses, so deletion continues with that
     * shared sign-out sequence only after getUser succeeds.
     */
    fun deleteAccount() = intent {
        deleteAccountInteractor
            .getUser()
            .onSuccessSuspend(ProfileSettingsViewModelDeleteAccountClosure1x1(this, this@ProfileSettingsViewModel))
            .onErrorSuspend(ProfileSettingsViewModelDeleteAccountClosure1x2(this))
    }

    /**
     * Signs out: the same sequence the account deletion ends with.
     */
    fun logout() = intent {
        // The closure is invoked directly with Unit as its success value, so logout skips the
        // getUser lookup.
        ProfileSettingsViewModelDeleteAccountClosure1x1(this, this@ProfileSettingsViewModel).invoke(Unit)
    }

    fun hiddenSettingsRequested() = intent {
        with(appNavigator) {
            showHiddenSettingsScreen()
        }
    }

    /**
     * Follows the same order as newsNotifications, but logs no analytics event.
     */
    fun matchEventsNotifications() = intent {
        val new = !state.settings.matchNotificationsEnabled
        val result = settingsInteractor.matchEventsNotificationsEnabledChanged(new)

        // On a non-Success result nothing is reduced and no side effect is posted.
        if (result !is OperationResult.Success) {
            return@intent
        }

        // togglePrimary derives the next state from the current one, and reduce then replaces the
        // state with it.
        val newState = stateReducer.togglePrimary(state)
        reduce(ProfileSettingsViewModelMatchEventsNotificationsClosure1x1(newState))
        if (newState.settings.matchNotificationsEnabled) {
            postSideEffect(SettingsAction.Back)
        }
    }
}
