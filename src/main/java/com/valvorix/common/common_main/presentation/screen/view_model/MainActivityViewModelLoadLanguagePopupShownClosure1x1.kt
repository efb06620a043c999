/*
 * Serves as an Orbit reduce lambda that returns a copy of the current MainScreenState with
 * languagePopupShown taken from the captured startup model and every other field left as it was.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainScreenState
import com.valvorix.core.core_settings.domain.models.AppStartupModel
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Copies the "language popup shown" flag from the startup model into the state.
 */
internal class MainActivityViewModelLoadLanguagePopupShownClosure1x1(
    private val startupModel: AppStartupModel,
) : (SimpleContext<MainScreenState>) -> MainScreenState {
    override fun invoke(reduceScope: SimpleContext<MainScreenState>): MainScreenState {
        return with(reduceScope) {
            // The data class copy leaves the current state object untouched and yields a new one,
            // which reduce then makes the screen's state.
            state.copy(
                languagePopupShown = startupModel.languagePopupShown,
            )
        }
    }
}
