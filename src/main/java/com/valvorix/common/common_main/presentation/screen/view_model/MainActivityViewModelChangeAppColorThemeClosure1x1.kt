/*
 * Stores the captured darkMode flag through the main activity interactor, then asks the interactor
 * whether a dark theme is applied and calls resetTheme when it is not.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import kotlinx.coroutines.CoroutineScope

internal class MainActivityViewModelChangeAppColorThemeClosure1x1(
    private val model: MainActivityViewModel,
    private val darkMode: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        model.mainActivityInteractor.setDarkTheme(darkMode)
        // Example: darkMode true is stored, and if isDarkThemeApplied then returns false,
        // resetTheme runs.
        if (!model.mainActivityInteractor.isDarkThemeApplied()) model.mainActivityInteractor.resetTheme()
    }
}
