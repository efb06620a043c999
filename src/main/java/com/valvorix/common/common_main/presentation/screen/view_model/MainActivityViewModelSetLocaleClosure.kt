/*
 * Runs as an Orbit intent body that takes a language and saves it through the view model's
 * interactor. It then marks the locale store as changed, builds a Locale from the language's
 * language and country codes, and posts that Locale inside MainScreenEvent.ShowDeleteCommentError.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainScreenEvent
import com.valvorix.common.common_main.presentation.screen.MainScreenState
import com.valvorix.common.common_models.domain.settings.LanguageValue
import java.util.Locale
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Saves the chosen app language and asks the screen to apply the matching locale.
 */
internal class MainActivityViewModelSetLocaleClosure(
    private val appLanguage: LanguageValue?,
    private val model: MainActivityViewModel,
) : suspend (SimpleSyntax<MainScreenState, MainScreenEvent>) -> Unit {
    override suspend fun invoke(intentScope: SimpleSyntax<MainScreenState, MainScreenEvent>) {
        // A null language ends the intent here, before anything is saved, flagged or posted.
        val language = appLanguage ?: return

        model.interactor.saveLanguage(language)
        model.localeStore.setLanguageChanged(true)
        // For example, languageCode "en" and countryCode "GB" give the Locale en_GB.
        val locale = Locale(language.languageCode, language.countryCode)

        intentScope.postSideEffect(
            MainScreenEvent.ShowDeleteCommentError(
                locale,
            ),
        )
    }
}
