/*
 * Drives a news feed screen through an Orbit MVI container, keeping the screen data in
 * NewsScreenState and posting one-shot NewsScreenIntent side effects. On start the container loads
 * the user id and the first feed, then subscribes to comment-count notifications and to two named
 * event streams on the EventMediator. Feed pages come from NewsFeedFlowInteractor flows and are
 * folded into state by NewsStateReducer. Reloads pass through helper closure and collector classes
 * that receive this view model and the intent scope. Other public methods mostly forward to
 * NavigationApi or NewsFeedAnalytics, and the nested Factory builds the view model from screen
 * arguments and injected providers.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_models.domain.posts.BestPost
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.best_posts.domen.BestPostsUseCase
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.extension.launch
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_network.extensions.toSportModel
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics.NewsFeedAnalytics
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.NewsFeedFlowInteractor
import com.valvorix.features.feed.feature_feed_news.domain.interactor.news_feed.NewsFeedLoader
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenIntent
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsStateReducer
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import javax.inject.Provider

/**
 * The sport and tag arguments are fixed for the screen's lifetime; the tag fields are passed
 * unchanged to newsFeedFlowFor on every reload, so only the sport can change a reload's query.
 */
class NewsFeedViewModel(
    private val sportType: String?,
    internal val postsTag: String?,
    internal val newsTagCategory: TagCategory?,
    internal val tagObjectName: String?,
    internal val tagObjectLogo: String?,
    internal val tagObjectId: String?,
    private val newsFeedInteractor: NewsFeedFlowInteractor,
    internal val newsStateReducer: NewsStateReducer,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    private val analyticsInteractor: NewsFeedAnalytics,
    private val userDataLocalSource: UserDataSource,
    private val dispatcherProvider: DispatcherProvider,
    internal val appNavigator: NavigationApi,
    private val getBestPostsInteractor: BestPostsUseCase,
    private val getCurrentUserIdInteractor: UserSettingsFetcher,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    internal val getFirstNewsPageIdsInteractor: NewsFeedLoader,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<NewsScreenState, NewsScreenIntent> {

    /**
     * Holds the most recent update-check job so that scheduleCheckNewsUpdates can cancel it first,
     * leaving at most one check pending at a time.
     */
    private var scheduledJob: Job? = null

    /**
     * The initial state carries only the sport parsed from the argument; a null sportType leaves
     * selectedSport null until a reload sets it. The onCreate steps each start their own intent,
     * so the subscriptions do not wait for the first feed load to finish.
     */
    override val container = container<NewsScreenState, NewsScreenIntent>(
        initialState = NewsScreenState(
            selectedSport = sportType?.toSportModel()
        ),
        onCreate = {
            loadCurrentUserId()
            reloadData()
            subscribeToCommentAddedNotifications()
            subscribeOnBottomTabReselected()
            subscribeToUnreadDiscussions()
        }
    )

    fun onSportSelected(sport: Sport) {
        analyticsInteractor.tagClicked(sport.id)
        analyticsInteractor.newsFeedScreenShown(sport, null, null)
        // Passing scrollToTop as true also bypasses the loading guard in reloadData, so switching
        // sport starts a new load even while one is in progress.
        reloadData(sport, true)
    }

    fun openNews(newsId: String, link: String) = intent {
        // A non-empty link opens the user screen with that link; only an empty link opens the news
        // content screen by id.
        if (link.isNotEmpty()) appNavigator.showUserScreen(link)
        else appNavigator.showNewsContentScreen(newsId, link)
    }

    fun onUpdateIndicatorClick() = intent {
        // The indicator is hidden before reloading, and scrollToTop forces the reload even during
        // a load.
        reduce { state.copy(showUpdateIndicator = false) }
        reloadData(
            scrollToTop = true,
        )
    }

    fun onViewDestroyed() = intent {
        // Clearing the flag lets onBestsPostWidgetShown log its analytics event again the next
        // time the widget appears.
        reduce { state.copy(bestPostShown = false) }
    }

    fun loadMoreItems() = intent {
        // Paging is skipped while any load runs or when the last page reported no more items, so
        // repeated scroll callbacks start at most one page request.
        if (!state.loading && state.hasMore) {
            // markItemsViewed runs in onStart, before the page request, and any error replaces the
            // state with removeLastItem instead of failing the intent. flowOn moves the request
            // and the appendPage mapping to the default dispatcher, while reduce runs in the
            // collector.
            newsFeedInteractor.newsFeedFlow()
                .map { newsStateReducer.appendPage(state, it) }
                .onStart { reduce { newsStateReducer.markItemsViewed(state) } }
                .catch { reduce { newsStateReducer.removeLastItem(state) } }
                .flowOn(dispatcherProvider.getDefaultDispatcher())
                .collect { newState ->
                    reduce { newState }
                }
        }
    }

    private fun loadCurrentUserId() = intent {
        // Only a successful fetch writes authUserId; a failure leaves the previous value in place.
        getCurrentUserIdInteractor.fetchSettings().onSuccessSuspend { userId ->
            reduce { state.copy(authUserId = userId) }
        }
    }

    fun reloadData(
        sport: Sport? = container.stateFlow.value.selectedSport,
        scrollToTop: Boolean = false,
    ) {
        intent {
            // For example, reloadData() during a load returns at once, while
            // onUpdateIndicatorClick or onSportSelected still proceeds because they pass
            // scrollToTop as true.
            if (state.loading && !scrollToTop) return@intent
            // flatMapLatest cancels the previous inner flow whenever the upstream emits again, so
            // only the newest emission reaches the collector. The onStart closure receives the
            // requested sport, and flowOn moves all upstream work to the default dispatcher.
            newsFeedInteractor.newsFeedFlowFor(sport, postsTag, newsTagCategory, tagObjectName, tagObjectLogo, tagObjectId)
                .flatMapLatest(NewsFeedViewModelReloadDataClosure1x1(this@NewsFeedViewModel, this))
                .onStart(NewsFeedViewModelReloadDataClosure1x2(this@NewsFeedViewModel, this, sport))
                .catch(NewsFeedViewModelReloadDataClosure1x3(this@NewsFeedViewModel, this))
                .flowOn(dispatcherProvider.getDefaultDispatcher())
                .collect(ReloadStateCollector(this, this@NewsFeedViewModel))
        }
    }

    /**
     * getOrThrow turns a failed result into an exception inside this cold flow, so a downstream
     * catch handles it. filterIsInstance then keeps only BestPost entries.
     */
    internal fun getBestPosts(sportId: String) = flow {
        emit(
            getBestPostsInteractor.getBestPosts(sportId).getOrThrow().filterIsInstance<BestPost>()
        )
    }

    internal fun scheduleCheckNewsUpdates() = intent {
        // Cancelling before relaunching means a second call, e.g. after another reload, replaces
        // the pending check instead of adding one.
        scheduledJob?.cancel()
        scheduledJob = launch {
            ScheduleCheckNewsUpdatesIntent(this@NewsFeedViewModel, this@intent).run()
        }
    }

    fun newsFeedScreenShown() = intent {
        analyticsInteractor.newsFeedScreenShown(
            state.selectedSport,
            tagObjectId,
            newsTagCategory
        )
    }

    /**
     * The intent suspends on collecting the bottom-tab-reselected stream, and each event is
     * handled by BottomTabReselectCollector with this intent scope.
     */
    private fun subscribeOnBottomTabReselected() = intent {
        eventMediator.observeEvents("bottom_tab_reselected").collect(BottomTabReselectCollector(this))
    }

    fun openSportsSelector() = intent {
        // The selector is not opened during a load, and no side effect is posted while
        // selectedSport is null.
        if (state.loading) return@intent
        analyticsInteractor.postScreenShown()
        val sport = state.selectedSport
        if (sport != null) {
            postSideEffect(NewsScreenIntent.SportSelected(sport, state.sports))
        }
    }

    private fun openBlog(blogId: String) = intent {
        analyticsInteractor.newsClicked(blogId)
        appNavigator.showAuthorScreen(
            blogId,
        )
    }

    private fun openProfile(userId: String) = intent {
        appNavigator.showUserScreen(userId)
    }

    fun openProfileNotifications() = intent {
        // getUser returns a user id string, and an empty id is treated as signed out, which routes
        // to the sign-in screen instead of notifications.
        val userId = userDataLocalSource.getUser()
        if (userId.isEmpty()) {
            appNavigator.showProfileSignInScreen(
                false, false, false,
            )
        } else {
            appNavigator.showNotificationsScreen()
        }
    }

    fun onBestsPostWidgetShown() = intent {
        // The flag makes the refresh event fire once per display of the widget until
        // onViewDestroyed resets it.
        if (!state.bestPostShown) {
            analyticsInteractor.newsFeedRefreshed()
            reduce { state.copy(bestPostShown = true) }
        }
    }

    // Runs as a non-idling intent, since the subscription never completes.
    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        // flowOn sits before map, so only the subscription runs on the default dispatcher, and
        // updateLikes reads the state current at each notification. The empty catch ends the
        // stream quietly on an error.
        commentAddedNotificationInteractor.subscribeToCommentAddedNotifications(
            contentType = ContentType.NEWS,
        )
            .flowOn(dispatcherProvider.getDefaultDispatcher())
            .map { newsStateReducer.updateLikes(it.contentId, it.contentType, state) }
            .catch {}
            .collect { newState ->
                reduce { newState }
            }
    }

    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.screenOpened(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.screenClosed(adUnitId)
    }

    fun loadUnreadDiscussionsCount() = intent {
        // The count becomes a boolean event, e.g. 3 gives true and 0 gives false.
        // subscribeToUnreadDiscussions receives it through the same mediator key.
        getUnreadDiscussionsCountInteractor.execute().onSuccessSuspend {
            intent {
                eventMediator.emit(DomainEvent("unread_discussions", it > 0))
            }
        }
    }

    private fun subscribeToUnreadDiscussions() = intent {
        // Events published under this key, including those from loadUnreadDiscussionsCount, are
        // handled by UnreadDiscussionsCollector.
        eventMediator.observeEvents("unread_discussions").collect(UnreadDiscussionsCollector(this))
    }

    fun openPost(postId: String) = intent {
        analyticsInteractor.sourceClicked(postId)
        appNavigator.showPostContentScreen(postId, null)
    }

    fun openMorePostsClick() = intent {
        analyticsInteractor.tabSelected()
        appNavigator.showTopNewsScreen(
        )
    }

    fun openProfile() = intent {
        userDataLocalSource.getUser().apply {
            appNavigator.showUserScreen(this)
        }
    }

    fun onCommentsClick(id: String) = intent {
        appNavigator.showNewsCommentsScreen(id)
    }

    fun onPostRelationClick(id: String, type: BestPostsItemUIRelationType) = intent {
        // The relation type reaches the navigator as its enum constant name.
        appNavigator.showPostContentScreen(id, type.name)
    }

    fun onSearchClick() = intent {
        appNavigator.showSearchScreen()
    }

    companion object

    /**
     * The providers are resolved only inside create, so each dependency is obtained when a view
     * model is built, not when the factory is built.
     */
    class Factory(
        private val newsFeedInteractor: Provider<NewsFeedFlowInteractor>,
        private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
        private val userDataLocalSource: Provider<UserDataSource>,
        private val newsStateReducer: Provider<NewsStateReducer>,
        private val analyticsInteractor: Provider<NewsFeedAnalytics>,
        private val dispatcherProvider: Provider<DispatcherProvider>,
        private val appNavigator: Provider<NavigationApi>,
        private val getBestPostsInteractor: Provider<BestPostsUseCase>,
        private val getCurrentUserIdInteractor: Provider<UserSettingsFetcher>,
        private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
        private val getFirstNewsPageIdsInteractor: Provider<NewsFeedLoader>,
        private val eventMediator: Provider<EventMediator>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            // Any other class fails here with IllegalArgumentException, which keeps the unchecked
            // cast at the end valid.
            require(modelClass == NewsFeedViewModel::class.java)
            // Without a default-args bundle, every screen argument below is null and
            // newsTagCategory is null as well.
            val bundle = extras[DEFAULT_ARGS_KEY]
            val sportType = bundle?.getString("arg_sport_type")
            val postsTag = bundle?.getString("arg_posts_tag")
            // A matching type marker without a valid ordinal falls back to CUSTOM
            val newsTagCategory = if (bundle != null &&
                bundle.getString("arg_news_tag_category" + "_type") == TagCategory::class.simpleName
            ) {
                // The category is stored as an enum ordinal next to a type-marker string under the
                // same key plus a suffix. For example, ordinal 2 maps to TagCategory.values()[2],
                // while a missing int reads as -1.
                bundle.getInt("arg_news_tag_category", -1)
                    .takeIf { it >= 0 }
                    ?.let { TagCategory.values()[it] }
                    ?: TagCategory.CUSTOM
            } else {
                null
            }
            val tagObjectName = bundle?.getString("arg_tag_object_name")
            val tagObjectLogo = bundle?.getString("arg_tag_object_logo")
            val tagObjectId = bundle?.getString("arg_tag_object_id")
            return NewsFeedViewModel(
                sportType = sportType,
                postsTag = postsTag,
                newsTagCategory = newsTagCategory,
                tagObjectName = tagObjectName,
                tagObjectLogo = tagObjectLogo,
                tagObjectId = tagObjectId,
                newsFeedInteractor = newsFeedInteractor.get(),
                newsStateReducer = newsStateReducer.get(),
                commentAddedNotificationInteractor = commentAddedNotificationInteractor.get(),
                analyticsInteractor = analyticsInteractor.get(),
                userDataLocalSource = userDataLocalSource.get(),
                dispatcherProvider = dispatcherProvider.get(),
                appNavigator = appNavigator.get(),
                getBestPostsInteractor = getBestPostsInteractor.get(),
                getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
                getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
                getFirstNewsPageIdsInteractor = getFirstNewsPageIdsInteractor.get(),
                eventMediator = eventMediator.get(),
            ) as T
        }
    }
}
