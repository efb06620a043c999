/*
 * Turns profile-feature callbacks into analytics records. Each override builds one event or screen
 * model from its arguments and passes it to the injected AnalyticsTracker: event models go to
 * trackEvent and screen models go to trackScreen. Nothing is stored between calls, so the methods
 * can be called in any order, and each call makes exactly one tracker call. Boolean arguments
 * become fixed string values before they are sent.
 */
package com.valvorix.feature.feature_profile.domain.interactor.analytics

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileCommentsNewsTitleEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileCommentsPostTitleEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileCommentsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileCommentsTabEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileEditScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileNotificationsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileOtherAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileOtherScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileSelfScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileSettingsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.RestartAppDialogClickEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowRestartAppDialogEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SubscriptionBannerAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SubscriptionMenuAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.DeleteProfileImageAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.PlaceTooltipShownAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.ProfileImageSuccessLoadedAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.PushMessagesStateEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.RateAppAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.RatingTooltipShownAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.SaveProfileChangesAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.ShowRulesAndTermsAnalyticsEvent
import com.valvorix.feature.feature_profile.domain.model.analytics.StartPickImageAnalyticsEvent

/**
 * Its only state is the tracker given at construction. Every method calls the tracker directly, so
 * threading and failure behaviour are whatever the tracker does.
 */
class ProfileAnalyticsImpl(
    private val analytics: AnalyticsTracker
) : ProfileAnalyticsEvents {

    /**
     * Records a programmatic ad click for the given ad unit id, which is passed through unchanged.
     */
    override fun logSettingsClick(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    /**
     * Records a programmatic ad shown event with the same ad unit id, the impression counterpart
     * of the click sent by logSettingsClick.
     */
    override fun logScreenOpen(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    /**
     * The report dialog event gets the user id plus the fixed target type "user", so every report
     * logged from here is tagged as a user report.
     */
    override fun logButtonClick(userId: String) {
        analytics.trackEvent(ShowReportDialogEvent(userId, "user"))
    }

    /**
     * Takes no arguments and builds a new restart-app dialog shown event on each call.
     */
    override fun logLogout() {
        analytics.trackEvent(ShowRestartAppDialogEvent())
    }

    /**
     * Maps the dialog answer to a string: true gives "yes" and false gives "no".
     */
    override fun restartAppDialogClickEvent(value: Boolean) {
        analytics.trackEvent(RestartAppDialogClickEvent(if (value) "yes" else "no"))
    }

    override fun logEditProfileOpen() {
        analytics.trackEvent(PlaceTooltipShownAnalyticsEvent())
    }

    /**
     * Screen models such as this one go through trackScreen, while event models go through
     * trackEvent.
     */
    override fun logNotificationsScreenView() {
        analytics.trackScreen(ProfileNotificationsScreenAnalytics())
    }

    override fun logHiddenSettingsOpen() {
        analytics.trackScreen(ProfileSettingsScreenAnalytics())
    }

    override fun logHiddenSettingsSave() {
        analytics.trackEvent(ProfileImageSuccessLoadedAnalyticsEvent())
    }

    override fun logDiscussionOpen(userId: String) {
        analytics.trackEvent(SubscriptionMenuAnalyticsEvent(userId))
    }

    override fun logDiscussionShare() {
        analytics.trackEvent(RateAppAnalyticsEvent())
    }

    override fun logPostOpen(userId: String) {
        analytics.trackEvent(SubscriptionBannerAnalyticsEvent(userId))
    }

    override fun logPostShare() {
        analytics.trackScreen(ProfileCommentsScreenAnalytics())
    }

    override fun logCommentsOpen() {
        analytics.trackEvent(StartPickImageAnalyticsEvent())
    }

    /**
     * The push message state is sent as text: true gives "turn_on" and false gives "turn_off".
     */
    override fun logNotificationToggle(value: Boolean) {
        analytics.trackEvent(PushMessagesStateEvent(if (value) "turn_on" else "turn_off"))
    }

    override fun logSupportOpen() {
        analytics.trackEvent(SaveProfileChangesAnalyticsEvent())
    }

    /**
     * Wraps userId in ProfileOtherAnalyticsParam before building the screen model, so the
     * other-user profile screen is tracked for each viewed user.
     */
    override fun logLinkClick(userId: String) {
        analytics.trackScreen(ProfileOtherScreenAnalytics(ProfileOtherAnalyticsParam(userId)))
    }

    override fun logRulesOpen() {
        analytics.trackEvent(ShowRulesAndTermsAnalyticsEvent())
    }

    override fun logHelpOpen() {
        analytics.trackScreen(ProfileSelfScreenAnalytics())
    }

    /**
     * Argument order matters here. newsId goes first and userId second into the event constructor,
     * and since both are String, swapping them at a call site would still compile.
     */
    override fun logSearch(newsId: String, userId: String) {
        analytics.trackEvent(ProfileCommentsNewsTitleEvent(newsId, userId))
    }

    override fun logFeedOpen() {
        analytics.trackScreen(ProfileEditScreenAnalytics())
    }

    override fun logTabOpen() {
        analytics.trackEvent(RatingTooltipShownAnalyticsEvent())
    }

    override fun logFilterSelect(userId: String) {
        analytics.trackEvent(ProfileCommentsTabEvent(userId))
    }

    /**
     * Has the same two-String shape as logSearch: postId first, then userId.
     */
    override fun logProfileAction(postId: String, userId: String) {
        analytics.trackEvent(ProfileCommentsPostTitleEvent(postId, userId))
    }

    override fun logSessionEnd() {
        analytics.trackEvent(DeleteProfileImageAnalyticsEvent())
    }
}
