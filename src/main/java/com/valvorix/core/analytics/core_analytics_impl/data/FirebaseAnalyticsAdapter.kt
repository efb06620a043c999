/*
 * Sends app analytics to Firebase Analytics behind the AnalyticsReporter interface. A screen
 * object first goes through buildScreenParams, a type switch that turns each known screen model
 * into an AnalyticsParams value made of short section words plus identifiers read from the screen.
 * trackScreen then copies those values into a Bundle and logs it as Firebase's screen_view event.
 * Generic events take a shorter path: trackEvent copies four fields of the event straight into a
 * Bundle with no mapping step. The methods share only the stored Context and the FirebaseAnalytics
 * instance lazily built from it, so no setup call is needed before any of them.
 */
package com.valvorix.core.analytics.core_analytics_impl.data

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsReporter
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsEvent
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsProperties
import com.valvorix.core.analytics.core_analytics_api.domain.model.AnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.BlogScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.BlogsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsBestScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsFirstScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.CommentsNewScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ContentNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ContentPostScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedAllAnalyticsScreen
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.FeedPostsTypeScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchCenterAllScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchCenterLiveScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchStatisticsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.MatchTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileEditScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileNotificationsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileOtherScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileSelfScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.ProfileSettingsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.SearchScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.SignScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomBlogsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagCustomPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagMainFeedScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonBlogsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonCareerScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonInformationScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagPersonStatisticsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamBlogsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamLineUpScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTeamTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentBlogsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentCalendarScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentMainScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentNewsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentPostsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentStatisticsScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.TagTournamentTableScreenAnalytics
import com.valvorix.core.analytics.core_analytics_api.domain.model.UserThreadScreenAnalytics
import com.valvorix.core.analytics.core_analytics_impl.domain.models.AnalyticsParams

/**
 * Keeps only the Context it is given, and every Firebase call goes through the analytics property
 * below. Code written against AnalyticsReporter can therefore use this class without knowing that
 * Firebase is behind it.
 */
class FirebaseAnalyticsAdapter(private val context: Context) : AnalyticsReporter {

    /**
     * Built on first access rather than at construction, so creating the adapter does not touch
     * Firebase. FirebaseAnalytics.getInstance runs with the stored Context on the first
     * trackScreen call whose screen is mapped, or on the first trackEvent call. Kotlin's default
     * lazy is synchronized, so two threads that reach it at once still run the initializer only
     * once.
     */
    private val analytics by lazy { FirebaseAnalytics.getInstance(context) }

    // Maps a screen to its screen_view parameters; null for screens that are not tracked
    private fun buildScreenParams(screen: AnalyticsScreen): AnalyticsParams? = when (screen) {
        is BlogsScreenAnalytics -> AnalyticsParams("blogs", screen.blogs)
        is BlogScreenAnalytics -> AnalyticsParams("blogs", screen.blog)
        is CommentsBestScreenAnalytics -> AnalyticsParams("comments", "best", null, screen.comments.best)
        is CommentsFirstScreenAnalytics -> AnalyticsParams("comments", "first", null, screen.comments.first)
        is CommentsNewScreenAnalytics -> AnalyticsParams("comments", "new", null, screen.comments.new)
        is ContentNewsScreenAnalytics -> AnalyticsParams("content", "news", screen.content.news)
        is ContentPostScreenAnalytics -> AnalyticsParams("content", "post", screen.content.post)
        is FeedAllAnalyticsScreen -> AnalyticsParams("feed", "all", null, screen.feed.all)
        is FeedNewsScreenAnalytics -> AnalyticsParams("feed", "news", null, screen.feed.news)
        is SearchScreenAnalytics -> AnalyticsParams("feed", "main")
        is FeedPostsScreenAnalytics -> AnalyticsParams("feed", "posts", null, screen.feed.posts)
        is FeedPostsTypeScreenAnalytics -> AnalyticsParams("feed", "posts", null, screen.feed.posts.toString())
        is MatchCenterAllScreenAnalytics -> AnalyticsParams("schedule", screen.schedule)
        is MatchCenterLiveScreenAnalytics -> AnalyticsParams("schedule", screen.schedule)
        is MatchScreenAnalytics -> AnalyticsParams("match", "main", null, screen.match.main)
        is MatchStatisticsScreenAnalytics -> AnalyticsParams("match", "stats", null, screen.match.stats)
        is MatchTableScreenAnalytics -> AnalyticsParams("match", "table", null, screen.match.table)
        is ProfileEditScreenAnalytics -> AnalyticsParams("profile", screen.profile)
        is ProfileNotificationsScreenAnalytics -> AnalyticsParams("profile", screen.profile)
        is ProfileSelfScreenAnalytics -> AnalyticsParams("profile", screen.profile)
        is ProfileSettingsScreenAnalytics -> AnalyticsParams("profile", screen.profile)
        is ProfileOtherScreenAnalytics -> AnalyticsParams("profile", "other", null, screen.profile.other)
        is SignScreenAnalytics -> AnalyticsParams("profile", screen.profile)
        is UserThreadScreenAnalytics -> AnalyticsParams("profile", screen.profile.notifications.comments)
        is TagCustomBlogsScreenAnalytics -> AnalyticsParams("tag", "custom", null, "blogs", screen.tag.custom.blogs)
        is TagCustomMainScreenAnalytics -> AnalyticsParams("tag", "custom", null, "main", screen.tag.custom.main)
        is TagCustomNewsScreenAnalytics -> AnalyticsParams("tag", "custom", null, "news", screen.tag.custom.news)
        is TagCustomPostsScreenAnalytics -> AnalyticsParams("tag", "custom", null, "posts", screen.tag.custom.posts)
        is TagPersonBlogsScreenAnalytics -> AnalyticsParams("tag", "person", null, "blogs", screen.tag.person.blogs)
        is TagPersonCareerScreenAnalytics -> AnalyticsParams("tag", "person", null, "career", screen.tag.person.career)
        is TagPersonInformationScreenAnalytics -> AnalyticsParams("tag", "person", null, "info", screen.tag.person.info)
        is TagPersonMainScreenAnalytics -> AnalyticsParams("tag", "person", null, "main", screen.tag.person.main)
        is TagPersonNewsScreenAnalytics -> AnalyticsParams("tag", "person", null, "news", screen.tag.person.news)
        is TagPersonPostsScreenAnalytics -> AnalyticsParams("tag", "person", null, "posts", screen.tag.person.posts)
        is TagPersonStatisticsScreenAnalytics -> AnalyticsParams("tag", "person", null, "stats", screen.tag.person.stats)
        is TagTeamBlogsScreenAnalytics -> AnalyticsParams("tag", "team", null, "blogs", screen.tag.team.blogs)
        is TagTeamCalendarScreenAnalytics -> AnalyticsParams("tag", "team", null, "schedule", screen.tag.team.schedule)
        is TagTeamLineUpScreenAnalytics -> AnalyticsParams("tag", "team", null, "squad", screen.tag.team.squad)
        is TagTeamMainScreenAnalytics -> AnalyticsParams("tag", "team", null, "main", screen.tag.team.main)
        is TagTeamNewsScreenAnalytics -> AnalyticsParams("tag", "team", null, "news", screen.tag.team.news)
        is TagTeamPostsScreenAnalytics -> AnalyticsParams("tag", "team", null, "posts", screen.tag.team.posts)
        is TagTeamTableScreenAnalytics -> AnalyticsParams("tag", "team", null, "table", screen.tag.team.table)
        is TagTournamentBlogsScreenAnalytics -> AnalyticsParams("tag", "tournament", null, "blogs", screen.tag.tournament.blogs)
        is TagTournamentCalendarScreenAnalytics -> AnalyticsParams("tag", "tournament", null, "schedule", screen.tag.tournament.schedule)
        is TagTournamentMainScreenAnalytics -> AnalyticsParams("tag", "tournament", null, "main", screen.tag.tournament.main)
        is TagTournamentNewsScreenAnalytics -> AnalyticsParams("tag", "tournament", null, "news", screen.tag.tournament.news)
        is TagTournamentPostsScreenAnalytics -> AnalyticsParams("tag", "tournament", null, "posts", screen.tag.tournament.posts)
        is TagTournamentStatisticsScreenAnalytics -> AnalyticsParams("tag", "tournament", null, "stats", screen.tag.tournament.stats)
        is TagTournamentTableScreenAnalytics -> AnalyticsParams("tag", "tournament", null, "table", screen.tag.tournament.table)
        is TagMainFeedScreenAnalytics -> AnalyticsParams("tag", "main", null, screen.tag.main)
        else -> null
    }

    /**
     * Turns one screen model into at most one screen_view event. The when in buildScreenParams
     * checks types from top to bottom and stops at the first match. A screen object that is an
     * instance of more than one listed type is reported with the earliest matching branch's
     * values, so moving a branch can change what a screen sends.
     */
    override fun trackScreen(analyticsScreen: AnalyticsScreen) {
        // An unmapped screen returns here before any Bundle is built and before analytics is read.
        // It costs nothing, and if no other call has run yet, the Firebase instance is still not
        // created.
        val params = buildScreenParams(analyticsScreen) ?: return
        // Uses Firebase's predefined screen_view event constant rather than a custom string. These
        // records therefore carry Firebase's standard screen event name and are kept apart from
        // the names that trackEvent logs.
        analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                // screen_class and screen_name use Firebase's own Param keys and are written on
                // every logged screen, even for a mapping built from two fixed words, such as the
                // one for SearchScreenAnalytics.
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, params.screenClass)
                putString(FirebaseAnalytics.Param.SCREEN_NAME, params.screenName)
                // The three optional values are added only when non-null, so a screen that leaves
                // one unset sends no key for it at all. These keys are literal strings, not
                // FirebaseAnalytics.Param constants, so the compiler will not catch a misspelling
                // of one of them.
                params.contentId?.let { putString("content_id", it) }
                params.contentGroup?.let { putString("content_group", it) }
                // Each group key is checked on its own. A mapping that sets content_group2 while
                // content_group is null still sends content_group2 and leaves content_group out.
                params.contentGroup2?.let {  putString("content_group2", it) }
            },
        )
    }

    override fun setUserProperty(link: String, utmParams: String) {}

    override fun setSuperProperties(properties: AnalyticsProperties) {}

    /**
     * Unlike trackScreen, this method has no type switch and no early return: every event passed
     * in is sent. It also always reads analytics, so the first call here creates the Firebase
     * instance if trackScreen has not already done so.
     */
    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        // Every generic event is logged under its own name, apart from trackScreen's SCREEN_VIEW;
        // its parameters are category, name, label and value.
        analytics.logEvent(analyticsEvent.name, Bundle().apply {
            // The four fields are copied under fixed literal keys. The name is used twice, once as
            // the logged event name above and again as a parameter here, so editing only one of
            // the two expressions makes them disagree.
            putString("category", analyticsEvent.category)
            putString("name", analyticsEvent.name)
            putString("label", analyticsEvent.label)
            // The value goes through putString like the other fields, so Firebase receives it as a
            // text parameter. Anything that needs a number must parse it from that text.
            putString("value", analyticsEvent.value)
        })
    }
}
