package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.ads.domain.GetAdsStatusUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsTargetingUseCase
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionInteractor
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsConsent
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsTracker
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalyticsInteractor
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container

/**
 * Screen model for a single post, identified by postId and langCode. Screen state is held in an
 * Orbit container as ContentScreenState, and one-off events go out as PostSideEffect.
 */
class PostViewModel(
    private val postId: String,
    private val langCode: String,
    private val postStateReducer: PostContentStateReducer,
    private val postInteractor: PostInteractor,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val subscribeInteractor: ContentSubscriptionInteractor,
    private val authorizedStatusInteractor: AuthNotificationRepository,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val analyticsInteractor: PostAnalyticsInteractor,
    private val sendCommentInteractor: PendingActionStore,
    private val commentsAnalyticsInteractor: CommentsAnalyticsTracker,
    private val shareAnalyticsInteractor: AnalyticsConsent,
    private val matchWidgetAnalyticsInteractor: AnalyticsTracker,
    private val getHeaderBannerAdInteractor: GetAdsStatusUseCase,
    private val commentsFeedInteractor: CommentsInteractor,
    private val getBestPostsInteractor: BestPostsUseCase,
    private val getDugoutContentInteractor: GetAdsTargetingUseCase,
    private val deleteCommentInteractor: ContentActionInteractor,
    private val editCommentInteractor: ContentActionWithExtraInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: NavigationApi,
    private val eventMediator: EventMediator,
    private val appContentBlockerManager: ContentBlocker,
    private val addReactionsToContentInteractor: VoteUseCase,
    private val permanentlyBanUserInteractor: StatusUseCase,
    private val temporaryBanUserInteractor: ReportUseCase,
    private val deleteUserPostInteractor: ContentUseCase,
    private val getCurrentUserInfoInteractor: UserStatsFetcher,
    private val deleteUserCommentInteractor: ModerationUseCase,
) : ViewModel(), ContainerHost<ContentScreenState, PostSideEffect> {
    // Loads the data and subscribes to notifications once the container is created
    override val container: Container<ContentScreenState, PostSideEffect> = container(
        initialState = ContentScreenState(),
        onCreate = {
            loadCurrentUserInfo()
            reloadData(isRefresh = false)
            subscribeToVoteResultNotifications()
            subscribeToCommentAddedNotifications()
            subscribeToAuthNotifications()
        }
    )
    // Plain mutable flag with no synchronization, so it should only be read and written from
    // intents on the container.
    private var actionInProgress: Boolean = false
    // LazyThreadSafetyMode.NONE skips synchronization, so the instance is resolved on first access
    // without locking and is expected to be read from one thread.
    private val selfNotificationsFilter: SelfNotificationsFilter by lazy(LazyThreadSafetyMode.NONE, SelfNotificationsFilter::instance)
    // Runs as an Orbit intent, so the suspending ban call runs inside the container's scope rather
    // than on the caller's stack. The id is passed through unchanged and no state is reduced
    // afterwards.
    private fun onPermanentBanClick(id: String) = intent {

        permanentlyBanUserInteractor.execute(id)
            .onErrorSuspend {
            }
    }

    // Same flow as the permanent ban, but an end time is also passed, so the ban is time-limited.
    private fun onTemporaryBanClick(id: String) = intent {

        // The ban end time is the Unix time three days from the moment of the call, so each click
        // starts a new three-day window from now.
        temporaryBanUserInteractor.execute(itemId = id, endTime = DateTimeUIUtils.instance.getUnixTimeAfterDays(days = 3))
            .onErrorSuspend {
            }
    }

    private fun openAuth() = intent {
        // needClearBackStack = true is passed, so back navigation from the auth screen does not
        // return to the screens behind it.
        appNavigator.showAuthScreen(needClearBackStack = true)
    }
}
