/*
 * Declares calls for the main screen's events; none suspends or returns a value, so each can be
 * called straight from UI code.
 */
package com.valvorix.common.common_main.domain.interactor.analytics

import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs

/** The main screen's analytics events. */
interface AnalyticsInteractor {

    fun trackShowRestartAppDialog()

    fun trackRestartAppDialogClick(confirm: Boolean)

    /**
     * Takes the link and its UTM parameters as separate strings.
     */
    fun openLinkWithUtm(link: String, utmParams: String)

    fun trackMatchOpened(id: String)

    fun trackFeedbackSend(input: String)

    fun trackPopupLanguageForward()

    fun trackCollapseTech()

    fun trackBottomTabClick(tab: BottomTabs)

    fun trackFirstSessionStart()

    fun trackSocialMatchOpened(id: String)

    fun trackContentOpened(id: String)

    fun trackFeedbackPopupShown()

    fun trackLanguageChanged(language: String)

    fun trackPopupLanguageView()
}
