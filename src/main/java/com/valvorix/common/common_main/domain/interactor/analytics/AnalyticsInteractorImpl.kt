/*
 * Turns app-level user actions into calls on one AnalyticsTracker and keeps no state of its own,
 * so the calls need no particular order. Every method except openLinkWithUtm builds at most one
 * event and passes it to trackEvent. Some first map their input to a fixed string: a Boolean
 * becomes yes or no, a tab becomes a route token, and a language code becomes one of two values.
 * openLinkWithUtm writes a user property instead of an event.
 */
package com.valvorix.common.common_main.domain.interactor.analytics

import com.valvorix.common.common_main.domain.analytics.CollapseTechAnalyticsEvent
import com.valvorix.common.common_main.domain.analytics.FirstSessionStartAnalyticsEvent
import com.valvorix.common.common_main.domain.analytics.LanguageChangeAnalyticsEvent
import com.valvorix.common.common_main.domain.analytics.PopupLanguageForwardAnalyticsEvent
import com.valvorix.common.common_main.domain.analytics.PopupLanguageViewAnalyticsEvent
import com.valvorix.common.common_main.domain.analytics.PushAnalyticsEvent
import com.valvorix.common.common_models.domain.settings.LanguageValue
import com.valvorix.common.common_ui.presentation.ui_model.BottomTabs
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.BottomNavBarAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedbackPopupShownEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedbackSendClickEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.RestartAppDialogClickEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowRestartAppDialogEvent

class AnalyticsInteractorImpl(
    private val analytics: AnalyticsTracker,
) : AnalyticsInteractor {

    override fun trackShowRestartAppDialog() {
        val event = ShowRestartAppDialogEvent()
        analytics.trackEvent(event)
    }

    /**
     * The confirm flag is sent as the string "yes" for true and "no" for false, not as a Boolean.
     */
    override fun trackRestartAppDialogClick(confirm: Boolean) {
        val event = RestartAppDialogClickEvent(
            if (confirm) "yes" else "no"
        )
        analytics.trackEvent(event)
    }

    /**
     * The link joined with the UTM string becomes the property name. For link "L" and utmParams
     * "Xa=1", the name is "LXa=1" and the value is "a=1". An empty utmParams gives the bare link
     * as the name and an empty value.
     */
    override fun openLinkWithUtm(link: String, utmParams: String) {
        val linkWithUtm = link + utmParams
        // The UTM string is passed on without its leading separator
        analytics.setUserProperty(
            linkWithUtm,
            if (utmParams.isNotEmpty()) utmParams.substring(1) else ""
        )
    }

    override fun trackMatchOpened(id: String) {
        // Match, social and content opens differ only in the third argument of PushAnalyticsEvent;
        // the id and the "open" action are the same for all three.
        val event = PushAnalyticsEvent(id, "open", "match")
        analytics.trackEvent(event)
    }

    override fun trackFeedbackSend(input: String) {
        val event = FeedbackSendClickEvent(input)
        analytics.trackEvent(event)
    }

    override fun trackPopupLanguageForward() {
        val event = PopupLanguageForwardAnalyticsEvent()
        analytics.trackEvent(event)
    }

    override fun trackCollapseTech() {
        val event = CollapseTechAnalyticsEvent()
        analytics.trackEvent(event)
    }

    override fun trackBottomTabClick(tab: BottomTabs) {
        // Only the five listed tabs map to a token; for any other tab value the else branch
        // returns before an event is built, so nothing is tracked.
        val token = when (tab) {
            BottomTabs.MAIN -> "to_main"
            BottomTabs.NEWS -> "to_news"
            BottomTabs.SEARCH -> "to_search"
            BottomTabs.POSTS -> "to_posts"
            BottomTabs.MATCHES -> "to_all_matches"
            else -> return
        }
        val event = BottomNavBarAnalyticsEvent(token)
        analytics.trackEvent(event)
    }

    override fun trackFirstSessionStart() {
        val event = FirstSessionStartAnalyticsEvent()
        analytics.trackEvent(event)
    }

    override fun trackSocialMatchOpened(id: String) {
        val event = PushAnalyticsEvent(id, "open", "social")
        analytics.trackEvent(event)
    }

    override fun trackContentOpened(id: String) {
        val event = PushAnalyticsEvent(id, "open", "content")
        analytics.trackEvent(event)
    }

    override fun trackFeedbackPopupShown() {
        val event = FeedbackPopupShownEvent()
        analytics.trackEvent(event)
    }

    override fun trackLanguageChanged(language: String) {
        // Only an exact match with the UK language code yields "uk"; every other input, including
        // an empty string or an unknown code, is reported as "ru".
        val languageEvent = if (language == LanguageValue.UK.languageCode) "uk" else "ru"
        val event = LanguageChangeAnalyticsEvent(languageEvent)
        analytics.trackEvent(event)
    }

    override fun trackPopupLanguageView() {
        val event = PopupLanguageViewAnalyticsEvent()
        analytics.trackEvent(event)
    }

    private companion object
}
