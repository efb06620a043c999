/*
 * Drives the language selection screen through an Orbit container. When the container is created,
 * it loads the settings and the available languages and reduces them into rows. Tapping a row
 * changes nothing yet; it only posts a side effect asking the UI to show a restart dialog. If the
 * user confirms, the UI calls setLocale, which saves the locale code, logs the confirmation and
 * posts a side effect to restart the app with the new Locale. If the user declines, the choice is
 * only logged. Back always navigates to the home screen.
 */
package com.valvorix.feature.feature_profile.presentation.screen.language.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_ui.presentation.ui_model.language.AppLanguageUIModel
import com.valvorix.common.common_utils.language.LanguageSettings
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.domain.interactor.settings.SettingsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.language.SelectLanguageSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.language.state.SelectLanguageScreenState
import com.valvorix.feature.feature_profile.presentation.screen.language.state.SelectLanguageScreenStateReducer
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import java.util.Locale

class SelectLanguageViewModel(
    private val appNavigator: NavigationApi,
    private val languagesProvider: LanguageSettings,
    private val settingsInteractor: SettingsInteractor,
    private val analyticsInteractor: ProfileAnalyticsEvents,
    private val stateReducer: SelectLanguageScreenStateReducer
) : ViewModel(),
    ContainerHost<SelectLanguageScreenState, SelectLanguageSideEffect> {

    /**
     * onCreate runs reloadData once when the container is first built, so the rows replace the
     * empty initial state after settings load.
     */
    override val container = container<SelectLanguageScreenState, SelectLanguageSideEffect>(
        initialState = SelectLanguageScreenState(),
        onCreate = { reloadData() }
    )

    private fun reloadData() {
        intent {
            val settings = settingsInteractor.getSettings()
            // The provider's list is cast to the domain LanguageSettings type that the reducer
            // takes, and the current state is passed so the reducer can copy it.
            reduce { stateReducer.reduce(state, settings, languagesProvider.getAvailableLanguages() as List<com.valvorix.common.common_models.domain.settings.LanguageSettings>) }
        }
    }

    fun back() {
        intent { appNavigator.showHomeScreen() }
    }

    /**
     * The choice is applied later through setLocale, after the user confirms the restart dialog.
     */
    fun changeLanguage(appLanguageModel: AppLanguageUIModel) {
        intent {
            postSideEffect(SelectLanguageSideEffect.ShowResetApplicationDialog(appLanguageModel.value))
        }
    }

    fun restartDialogNegative() {
        intent {
            analyticsInteractor.restartAppDialogClickEvent(false)
        }
    }

    fun restartDialogShown() {
        intent {
            analyticsInteractor.logLogout()
        }
    }

    fun setLocale(languageValue: LanguageValue) {
        intent {
            // The code is saved inside the same intent before the restart side effect is posted.
            settingsInteractor.setLocaleCode(languageValue)
            analyticsInteractor.restartAppDialogClickEvent(true)
            // For example, language code "en" with country code "US" becomes Locale("en", "US").
            postSideEffect(
                SelectLanguageSideEffect.RestartAppAndSetNewLocale(
                    Locale(languageValue.languageCode, languageValue.countryCode)
                )
            )
        }
    }
}
