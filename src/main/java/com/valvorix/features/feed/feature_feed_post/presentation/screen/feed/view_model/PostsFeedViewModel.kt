/*
 * Drives a posts feed screen through an Orbit MVI container that holds a PostsScreenState and
 * emits ScreenEffect one-off events. On creation it starts a user stats fetch, the first feed load
 * and five long-lived subscriptions (vote changes, added comments, bottom tab reselection, deleted
 * posts, authorization changes). Each public method wraps one UI event in an intent that calls a
 * use case, navigates, logs analytics or posts an effect. Most result handling lives in separate
 * closure and collector objects, which receive the intent scope and often this view model. All
 * steps share state only through the container, so the reload logic reads the selected sport and
 * filter from the current state.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateTimeUIUtils
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.extensions.toSportModel
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.PostsFeedAnalytics
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostsFeedInteractor
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenStateReducer
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import java.util.UUID
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * postsFeedConfig may be null, and then the feed starts with no selected sport, the filter
 * switcher is treated as off and sport selection analytics are skipped. The internal members can
 * be reached by other classes in the module, such as the closure objects that are handed this view
 * model.
 */
class PostsFeedViewModel(
    internal val postsFeedConfig: PostsFeedConfig?,
    internal val postsFeedInteractor: PostsFeedInteractor,
    private val userDataLocalSource: UserDataSource,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    internal val stateReducer: PostsScreenStateReducer,
    private val analyticsInteractor: PostsFeedAnalytics,
    private val complaintsInteractor: ComplaintsInteractor,
    internal val dispatcherProvider: DispatcherProvider,
    private val appNavigator: NavigationApi,
    private val eventMediator: EventMediator,
    private val voteInteractor: VoteInteractor,
    private val addReactionsToContentInteractor: VoteUseCase,
    private val permanentlyBanUserInteractor: StatusUseCase,
    private val temporaryBanUserInteractor: ReportUseCase,
    private val deleteUserPostInteractor: ContentUseCase,
    internal val getCurrentUserInfoInteractor: UserStatsFetcher,
    private val authorizedStatusInteractor: AuthNotificationRepository,
) : ViewModel(), ContainerHost<PostsScreenState, ScreenEffect> {

    /**
     * The initial state takes only the selected sport, converted from the config's sportId, and it
     * stays null when the config or its sportId is null. Each call in onCreate launches its own
     * intent, so the subscriptions run at the same time and the order below fixes only the order
     * in which they start.
     */
    override val container: Container<PostsScreenState, ScreenEffect> = container(
        initialState = PostsScreenState(
            selectedSport = postsFeedConfig?.sportId?.toSportModel()
        ),
        onCreate = {
            loadCurrentUserInfo()
            initialLoading()
            subscribeToVoteResultNotifications()
            subscribeToCommentAddedNotifications()
            subscribeOnBottomTabReselected()
            subscribeToPostDeleted()
            subscribeToUserAuthorizations()
        }
    )

    /**
     * One random id per view model instance, created on first read. It is passed as the filter for
     * vote change notifications.
     */
    private val selfNotificationsFilter: String by lazy(LazyThreadSafetyMode.NONE) {
        UUID.randomUUID().toString()
    }

    /**
     * The switcher falls back to false when the config or its flag is absent. reloadData starts a
     * separate intent and is not awaited here, but it runs after the reduce has been applied.
     */
    private fun initialLoading() = intent {
        val switcher = postsFeedConfig?.postsFeedFiltersSwitcher ?: false
        reduce(PostsFeedViewModelInitialLoadingClosure1x1(switcher, this@PostsFeedViewModel))
        reloadData()
    }

    /**
     * Only success is handled. A failed stats fetch leaves the state unchanged.
     */
    private fun loadCurrentUserInfo() = intent {
        getCurrentUserInfoInteractor.fetchStats()
            .onSuccessSuspend(PostsFeedViewModelLoadCurrentUserInfoClosure1x1(this))
    }

    /**
     * The reaction is always sent with ContentType.POST. The success closure gets both the intent
     * scope and this view model, while the error closure gets only the scope.
     */
    internal fun onAddReactionsToContentClick(id: String, result: VoteResult) = intent {
        addReactionsToContentInteractor.execute(id, result, ContentType.POST)
            .onSuccessSuspend(
                PostsFeedViewModelOnAddReactionsToContentClickClosure1x1(
                    this,
                    this@PostsFeedViewModel
                )
            )
            .onErrorSuspend(PostsFeedViewModelOnAddReactionsToContentClickClosure1x2(this))
    }

    /**
     * Only a failure gets a handler, so a successful ban changes no state here.
     */
    internal fun onPermanentBanClick(id: String) = intent {
        permanentlyBanUserInteractor.execute(id)
            .onErrorSuspend(PostsFeedViewModelOnPermanentBanClickClosure1x1(this))
    }

    internal fun onTemporaryBanClick(id: String) = intent {
        // The ban end time is computed as three days after the current time, in Unix time.
        temporaryBanUserInteractor.execute(id, DateTimeUIUtils.getUnixTimeAfterDays(3))
            .onErrorSuspend(PostsFeedViewModelOnTemporaryBanClickClosure1x1(this))
    }

    /**
     * The ad unit id is reported through postsFeedTagClicked.
     */
    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.postsFeedTagClicked(adUnitId)
    }

    /**
     * The ad unit id is reported through postsFeedSportClicked.
     */
    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.postsFeedSportClicked(adUnitId)
    }

    fun loadMoreItems() = intent {
        // Both guards read the state when the intent runs. For example, if loading is true or
        // hasMore is false, nothing is requested, which keeps a second page request from
        // overlapping the first.
        if (!state.loading && state.hasMore) {
            // The posts flow for the current filter is wrapped by a mapping closure, then given
            // start and error handlers, and collected into state. collect suspends this intent
            // until the flow ends.
            PostsFeedViewModelLoadMoreItemsInvokeSuspendInlinedMapClosure1x1(
                postsFeedInteractor.observePosts(state.postFilterSelected),
                this@PostsFeedViewModel,
                this
            ).onStart(PostsFeedViewModelLoadMoreItemsClosure1x3(this@PostsFeedViewModel, this))
                .catch(PostsFeedViewModelLoadMoreItemsClosure1x4(this@PostsFeedViewModel, this))
                .collect(IntentStateCollector(this))
        }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        // The closure is built with the chosen action and this view model, then run inside the
        // intent scope.
        PostsFeedViewModelOnAdminPostMenuClickClosure(adminActionModel, this@PostsFeedViewModel).invoke(this)
    }

    fun onBlogClicked(id: String) = intent {
        appNavigator.showAuthorScreen(id)
    }

    fun onButtonSwitchClick(button: ButtonModel) = intent {
        // reduce suspends until the new state is applied. The reloadData call after it therefore
        // reads the updated selected sport as its default.
        reduce(PostsFeedViewModelOnButtonSwitchClickClosure1x1(this@PostsFeedViewModel, button))
        reloadData()
    }

    fun onDeleteUserPostClick(id: String) = intent {
        deleteUserPostInteractor.execute(id)
            .onSuccessSuspend(PostsFeedViewModelOnDeleteUserPostClickClosure1x1(this, this@PostsFeedViewModel, id))
            .onErrorSuspend(PostsFeedViewModelOnDeleteUserPostClickClosure1x2(this))

    }

    fun onPremiumClick() = intent {
        // The navigation intents from here to openPost each make a single appNavigator call, with
        // the given id where there is one.
        appNavigator.showBackScreen()
    }

    fun onSearchClick() = intent {
        appNavigator.showFeedScreen()
    }

    fun openComments(id: String) = intent {
        appNavigator.showUserProfileScreen(id)
    }

    fun openPost(postId: String) = intent {
        appNavigator.showPostStartChain(postId, null)
    }

    fun openProfile() = intent {
        // The stored user is read from the local source and passed straight to
        // showCompetitionScreen.
        val id = userDataLocalSource.getUser()
        appNavigator.showCompetitionScreen(id)
    }

    fun openSportsSelector() = intent {
        // Nothing happens while loading or when no sport is selected. In that case the analytics
        // call is skipped too.
        if (!state.loading) {
            state.selectedSport?.let { selectedSport ->
                analyticsInteractor.postsFeedRetryClicked()
                postSideEffect(
                    ScreenEffect.ShowSportPicker(
                        selectedSport = selectedSport,
                        sports = state.sports
                    )
                )
            }
        }
    }

    fun postsFeedScreenShown() = intent {
        // With a null config, only the selected sport is non-null in this event.
        analyticsInteractor.postsFeedScreenShown(
            state.selectedSport,
            postsFeedConfig?.tagObjectId,
            postsFeedConfig?.tagCategory,
            postsFeedConfig?.feedType
        )
    }

    /**
     * The default sport is read from the container's current state when reloadData is called, not
     * when the intent runs. force defaults to false, and the closure receives both flags.
     */
    fun reloadData(sport: Sport? = container.stateFlow.value.selectedSport, force: Boolean = false) =
        intent {
            PostsFeedViewModelReloadDataClosure(force, this@PostsFeedViewModel, sport).invoke(this)
        }

    fun report(id: String, reason: String) = intent {
        complaintsInteractor.makeComplaint(
            id = id,
            type = ContentType.POST,
            reason = reason
        ).apply {
            // A success shows the value returned by the complaint call, and an error asks the
            // screen to close.
            when (this) {
                is OperationResult.Success -> {
                    postSideEffect(ScreenEffect.ShowReportSuccessful(this.value))
                }

                is OperationResult.Error -> {
                    postSideEffect(ScreenEffect.CloseRequest)
                }
            }
        }
    }

    fun reportDialogShown(id: String) = intent {
        // The shown dialog's id is reported through postsFeedFilterChanged.
        analyticsInteractor.postsFeedFilterChanged(id)
    }

    fun sportSelected(sport: Sport) = intent {
        // Analytics for a sport choice are sent only when a config exists and has
        // trackSportSelector set.
        if (postsFeedConfig != null && postsFeedConfig.trackSportSelector) {
            analyticsInteractor.postsFeedScreenShown(
                sport, null, null,
                postsFeedConfig.feedType
            )
            analyticsInteractor.postsFeedItemShown(sport.id)
        }
        // The reload is always forced with the newly picked sport, whatever the analytics setting.
        reloadData(sport, true)
    }

    private fun subscribeOnBottomTabReselected() = intent {
        // Collecting this event stream keeps the intent suspended for as long as the stream stays
        // open.
        eventMediator.observeEvents("bottom_tab_reselected")
            .collect(
                BottomTabReselectCollector(
                    this
                )
            )
    }

    /**
     * With registerIdling = false, Orbit does not count this never-ending collection as pending
     * work for test idling.
     */
    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        PostsFeedViewModelSubscribeToCommentAddedNotificationsInvokeSuspendInlinedMapClosure1x1(
            commentAddedNotificationInteractor.subscribeToCommentAddedNotifications(
                contentType = ContentType.POST
            )
                .flowOn(dispatcherProvider.defaultDispatcher),
            this@PostsFeedViewModel,
            this
        )
            .catch(PostsFeedViewModelSubscribeToCommentAddedNotificationsClosure1x2(this))
            .collect(PostsFeedViewModelSubscribeToCommentAddedNotificationsClosure1x3(this))
    }

    private fun subscribeToPostDeleted() = intent {
        // delete_post events are collected for as long as the stream stays open, and each one is
        // handed to a closure along with this view model.
        eventMediator.observeEvents("delete_post")
            .collect(PostsFeedViewModelSubscribeToPostDeletedClosure1x1(this, this@PostsFeedViewModel))
    }

    private fun subscribeToUserAuthorizations() = intent {
        // Authorization changes are handed to a collector that gets both this view model and the
        // intent scope.
        authorizedStatusInteractor.getNotificationFlow()
            .collect(UserAuthorizationCollector(this@PostsFeedViewModel, this))
    }

    private fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        // The vote stream is limited to posts and keyed with this instance's own filter id. It is
        // then wrapped by a mapping closure and given its own error and collect handlers.
        voteInteractor.subscribeToVoteChanges(
            contentType = ContentType.POST,
            filter = selfNotificationsFilter
        )
            .let {
                PostsFeedViewModelSubscribeToVoteResultNotificationsInvokeSuspendInlinedMapClosure1x1(
                    it,
                    this@PostsFeedViewModel,
                    this
                )
            }
            .catch(PostsFeedViewModelSubscribeToVoteResultNotificationsClosure1x2(this))
            .collect(PostsFeedViewModelSubscribeToVoteResultNotificationsClosure1x3(this))
    }
}
