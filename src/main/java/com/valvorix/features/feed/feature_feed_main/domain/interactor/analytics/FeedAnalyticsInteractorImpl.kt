/*
 * Turns feed screen events into analytics calls. Each method builds one event or screen object and
 * hands it straight to the injected AnalyticsTracker, and the class keeps no state of its own.
 * logSportChanged is the only method that reports a screen, through trackScreen; every other
 * method sends an event through trackEvent. The only branching is in logSportChanged, where a
 * missing or default sport falls back to a parameter without a sport id.
 */
package com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics

import com.valvorix.common.common_models.domain.Sport
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_api.domain.model.AllAnalyticsParam
import com.valvorix.core.analytics.core_analytics_api.domain.model.BestPostsShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedAllAnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToAllPostsAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBestPostAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.GoToBlogAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenAllMatchesFromTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpenMatchFromTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.OpensSportsSelectorAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdClickAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProgrammaticAdShownAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ScrollMatchesTeaserAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.SelectSportsInSelectorAnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.ShowReportDialogEvent
import com.valvorix.features.feed.feature_feed_main.domain.models.analytics.PostAnalyticsEvent
import com.valvorix.features.feed.feature_feed_main.domain.models.analytics.ToNewsClickEvent

/**
 * The tracker is the sole dependency, and instances hold nothing else.
 */
class FeedAnalyticsInteractorImpl(private val analytics: AnalyticsTracker) : FeedAnalyticsInteractor {

    override fun logFeedShown() {
        analytics.trackEvent(OpensSportsSelectorAnalyticsEvent())
    }

    override fun logSportChanged(sport: Sport?) {
        // Three cases give AllAnalyticsParam(): a null sport, the default sport, or an empty id.
        // The null check comes first, so the later checks never touch a null sport. For example, a
        // non-default sport with id "5" yields AllAnalyticsParam("5").
        val param = if (sport == null || sport.isDefault || sport.id.isEmpty()) {
            AllAnalyticsParam()
        } else {
            AllAnalyticsParam(sport.id)
        }
        analytics.trackScreen(FeedAllAnalyticsScreen(param))
    }

    /**
     * The match id is passed through unchanged. Unlike the sport id above, it is not checked for
     * emptiness here.
     */
    override fun logMatchClicked(matchId: String) {
        analytics.trackEvent(OpenMatchFromTeaserAnalyticsEvent(matchId))
    }

    override fun logFeedScrolled() {
        analytics.trackEvent(GoToAllPostsAnalyticsEvent())
    }

    override fun logPostClicked(blogId: String) {
        analytics.trackEvent(GoToBlogAnalyticsEvent(blogId))
    }

    override fun logAdClicked(postId: String) {
        analytics.trackEvent(PostAnalyticsEvent(postId))
    }

    override fun logBannerClicked(postId: String) {
        // Besides the post id, the event always receives the fixed label "post".
        analytics.trackEvent(ShowReportDialogEvent(postId, "post"))
    }

    override fun logSportSelected(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdClickAnalyticsEvent(adUnitId))
    }

    override fun logSettingsOpened() {
        analytics.trackEvent(ToNewsClickEvent())
    }

    override fun logTabSelected(adUnitId: String) {
        analytics.trackEvent(ProgrammaticAdShownAnalyticsEvent(adUnitId))
    }

    override fun logRefresh() {
        analytics.trackEvent(BestPostsShownAnalyticsEvent())
    }

    override fun logFeedError() {
        analytics.trackEvent(OpenAllMatchesFromTeaserAnalyticsEvent())
    }

    override fun logSearchOpened(postId: String) {
        analytics.trackEvent(GoToBestPostAnalyticsEvent(postId))
    }

    override fun logVideoStarted(sportId: String) {
        analytics.trackEvent(SelectSportsInSelectorAnalyticsEvent(sportId))
    }

    override fun logNotificationsToggled(isVisible: Boolean) {
        analytics.trackEvent(ScrollMatchesTeaserAnalyticsEvent(isVisible))
    }
}
