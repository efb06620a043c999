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
    private val settingsInteractor: SettingsInteractor,
    private val analyticsInteractor: ProfileAnalyticsEvents,
    private val appNavigator: NavigationApi,
    private val stateReducer: PremiumSettingsStateMapper,
    private val userDataLocalSource: UserDataSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val authorizedStatusInteractor: AuthNotificationRepository,
    private val deleteAccountInteractor: UserLoadInteractor,
    private val authInteractor: AuthInteractor,
    private val getSubscriptionSettingsVariantInteractor: GetSubscriptionSettingsVariantInteractor,
    private val hasUserActivePremiumInteractor: HasUserActivePremiumInteractor,
    private val getCurrentUserIdInteractor: UserSettingsFetcher,
    private val languagesProvider: LanguageSettings,
) : ViewModel(), ContainerHost<ProfileSettingsScreenState, SettingsAction> {
    /**
     * Each call in onCreate starts its own intent, so the user-id load, the settings reload and
     * the logout collection run independently rather than one after another.
     */
    override val container = container<ProfileSettingsScreenState, SettingsAction>(
        initialState = ProfileSettingsScreenState(),
        onCreate = {
            loadUserId()
            reloadData()
            collectLogoutEvent()
        }
    )

    private fun reloadData() = intent {
        val settings = settingsInteractor.getSettings()
        val verified = authInteractor.isAuthorized()
        reduce {
            reloadDataReducer(
                viewModel = this@ProfileSettingsViewModel,
                settings = settings,
                verified = verified,
                state = state,
            )
        }
        // This is called after the reduce above, so the subscriptionEnabled check in
        // loadSubscriptions reads the freshly reloaded state.
        loadSubscriptions()
    }

    /**
     * This intent suspends in collect for as long as the notification flow stays active, so it
     * lasts until the container's scope is cancelled.
     */
    private fun collectLogoutEvent() = intent {
        authorizedStatusInteractor
            .getNotificationFlow()
            .collect {
                handleLogoutEvent(
                    notification = it,
                    viewModel = this@ProfileSettingsViewModel,
                    this,
                )
            }
    }

    private fun loadSubscriptions() = intent {
        val enabled = state.subscriptionEnabled

        // When subscriptions are disabled, the premium check is skipped entirely and the state
        // keeps its current premium values.
        if (!enabled) return@intent

        hasUserActivePremiumInteractor
            .execute()
            .onSuccessSuspend {
                loadSubscriptionsSuccess(
                    viewModel = this@ProfileSettingsViewModel,
                    state = this,
                    it,
                )
            }
    }

    private fun loadUserId() = intent {
        getCurrentUserIdInteractor
            .fetchSettings()
            .onSuccessSuspend {
                loadUserIdSuccess(
                    state = this,
                    it,
                )
            }
    }

    fun newsNotifications() = intent {
        // The new value is the inverse of the current flag; the state is only updated once the
        // interactor reports success.
        val new = !state.settings.newsNotificationsEnabled
        val result = settingsInteractor.newsPushNotificationsEnabledState(new)
        // On any non-success result, nothing is logged, the state is left as is and no side effect
        // is posted.
        if (result !is OperationResult.Success) {
            return@intent
        }
        // State has not been reduced yet, so this expression still equals the value just sent to
        // the interactor.
        analyticsInteractor.logNotificationToggle(!state.settings.newsNotificationsEnabled)

        // The new state is computed outside reduce and then applied inside it by
        // newsNotificationsReducer.
        val newState = stateReducer.toggleSecondary(state)
        reduce {
            newsNotificationsReducer(
                newState = newState,
                state = state,
            )
        }
        // Back is posted only when the flag ends up enabled; turning it off keeps the screen open.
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
     * Unlike the other actions, this is not an intent, so the logging and navigation run directly
     * on the caller's thread.
     */
    fun onSettingsDismissed() {
        analyticsInteractor.logRulesOpen()
        appNavigator.showNewsScreen()
    }

    fun setDarkMode(checked: Boolean) = intent {
        applyDarkMode(checked)
    }

    fun setShowSocialNotificationsDescription(
        checked: Boolean
    ) = intent {
        applySocialNotificationsDescription(
            checked = checked,
            viewModel = this@ProfileSettingsViewModel,
            state = this,
        )
    }

    fun showSelectLanguage() = intent {
        with(appNavigator) {
            showSearchScreen()
        }
    }

    fun socialNotifications() = intent {
        val user = userDataLocalSource.getUser()
        // Without a stored user the auth screen is opened instead of toggling
        if (user.isEmpty()) {
            with(appNavigator) {
                showAuth()
            }
            return@intent
        }
        // This requests the inverse of the current darkModeEnabled flag; both the success and the
        // error paths are handled by the helpers below.
        settingsInteractor
            .socialNotificationsEnabled(!state.settings.socialNotificationsEnabled)
            .onSuccessSuspend {
                socialNotificationsSuccess(
                    result = it,
                    viewModel = this@ProfileSettingsViewModel,
                    state = this,
                )
            }
            .onErrorSuspend {
                socialNotificationsError(
                    throwable = it,
                    viewModel = this@ProfileSettingsViewModel,
                    state = this,
                )
            }
    }

    fun back() = intent {
        with(appNavigator) {
            showHomeScreen()
        }
    }

    fun deleteAccount() = intent {
        deleteAccountInteractor
            .getUser()
            .onSuccessSuspend {
                deleteAccountSuccess(
                    result = it,
                    viewModel = this@ProfileSettingsViewModel,
                    state = this,
                )
            }
            .onErrorSuspend {
                deleteAccountError(
                    error = it,
                    state = this,
                )
            }
    }

    fun hiddenSettingsRequested() = intent {
        with(appNavigator) {
            showNotificationsScreen()
        }
    }

    fun matchEventsNotifications() = intent {
        // This mirrors newsNotifications for notificationsEnabled: the value is inverted first,
        // and the state changes only if the interactor succeeds.
        val new = !state.settings.matchNotificationsEnabled
        val result = settingsInteractor.matchEventsNotificationsEnabledChanged(new)

        if (result !is OperationResult.Success) {
            return@intent
        }

        // togglePrimary derives the next state from the state before the reduce.
        val newState = stateReducer.togglePrimary(state)
        reduce {
            matchEventsNotificationsReducer(
                newState = newState,
                state = state,
            )
        }
        // Back is posted only when notifications end up enabled.
        if (newState.settings.matchNotificationsEnabled) {
            postSideEffect(SettingsAction.Back)
        }
    }
}
