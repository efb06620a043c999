package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container

/**
 * Orbit MVI host for the post screen. Each public handler wraps its work in an intent, so it runs
 * inside the container's coroutine scope, which is tied to this ViewModel's lifecycle, rather than
 * on the caller.
 */
class PostViewModel(
    private val analyticsConsent: AnalyticsConsent,
    private val getAdsTargetingUseCase: GetAdsTargetingUseCase,
    private val bestPostsInteractor: BestPostsUseCase,
    private val getAdsStatusUseCase: GetAdsStatusUseCase,
    private val contentActionInteractor: ContentActionInteractor,
    private val navigator: NavigationApi,
    private val reportUseCase: ReportUseCase,
    private val userStatsFetcher: UserStatsFetcher,
) : ViewModel(), ContainerHost<ContentScreenState, PostSideEffect> {

    private var dataLoaded = false

    /**
     * Starts from a default ContentScreenState. The state fields read in the handlers (contentId,
     * sportId) come from whatever has been reduced into this container by the time each intent
     * runs.
     */
    override val container: Container<ContentScreenState, PostSideEffect> =
        container(ContentScreenState())

    fun openBrowser(url: String) {
        intent {
            navigator.showUserScreen(url)
        }
    }

    fun openComments(top: Boolean) {
        intent {
            postAnalytics.trackPostNotification(top)
            // The id is read inside the intent, so it reflects the state when the intent executes,
            // not when the tap happened.
            val contentId = state.contentId
            // Falls back to the post id when the state has no content id yet
            navigator.showUserProfileScreen(contentId.ifEmpty { postId })
        }
    }

    fun openMatchBroadcastListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.trackClick(matchId)
            navigator.showMatchScreen(matchId, MatchTab.BROADCAST)
        }
    }

    fun openMatchListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.trackView(matchId)
            navigator.showMatch(matchId)
        }
    }

    fun openMatchStatisticsListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.trackError(matchId)
            navigator.showMatchScreen(matchId, MatchTab.STATISTICS)
        }
    }

    fun openMorePostsClick() {
        intent {
            postAnalytics.trackPostBack()
            // sportId is read from the state when the intent runs. It is passed to the feed as is,
            // even if the state has not set it yet.
            navigator.showPostsFeed(state.sportId)
        }
    }

    fun openPlayerListener(
        matchWidgetPlayerModel: MatchWidgetPlayerModel,
        matchId: String,
    ) {
        intent {
            matchWidgetAnalyticsInteractor.trackCustom(matchId, matchWidgetPlayerModel.id)
            navigator.showMatchPredictionScreen(
                matchWidgetPlayerModel.id,
                "FOOTBALL_PERSON",
                matchWidgetPlayerModel.name,
                matchWidgetPlayerModel.logo,
                matchWidgetPlayerModel.tagObjectId,
            )
        }
    }

    fun openProfile(userId: String) {
        intent {
            postAnalytics.trackProfileClick(userId)
            navigator.showProfile(userId)
        }
    }

    fun openStadiumListener(matchWidgetModel: MatchWidgetModel) {
        intent {
            navigator.showStadiumScreen(matchWidgetModel)
        }
    }

    fun openTag(tag: TagModel) {
        intent {
            navigator.showTagScreen(tag)
        }
    }

    fun openTextLink(url: String) {
        intent {
            postAnalytics.trackPostLink(url)
            // The first argument is the event key. Any receiver that matches on it must use
            // exactly this string.
            eventMediator.emit(DomainEvent("open_deep_link_or_external_link", url))
        }
    }

    fun adClick(adUnitId: String) {
        intent {
            postAnalytics.trackPostView(adUnitId)
        }
    }

    /**
     * The pull-refresh flag is forwarded unchanged, so loadData alone decides how a pull refresh
     * differs from a plain reload.
     */
    fun reloadData(isPullRefresh: Boolean) {
        intent {
            loadData(isPullRefresh)
        }
    }

    fun adShown(adUnitId: String) {
        intent {
            postAnalytics.trackPostShare(adUnitId)
        }
    }

    fun backPressed() {
        intent {
            navigator.showHomeScreen()
        }
    }
}
