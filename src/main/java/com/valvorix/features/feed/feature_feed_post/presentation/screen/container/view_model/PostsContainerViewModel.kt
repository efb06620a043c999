/*
 * Orbit view model for the posts container screen. On creation it starts two long-lived intents:
 * one collects the container flow for startSportId into state through the reducer, and the other
 * turns "unread_discussions" events into LoadingChanged side effects. Choosing a sport makes a
 * round trip: sportSelected posts an effect to the screen, and onSportChanged, called back with
 * the id, updates state and persists the choice. The remaining click handlers go straight to the
 * navigator.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_models.domain.Sport
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccess
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.PostsFeedAnalytics
import com.valvorix.features.feed.feature_feed_post.domain.interactor.container.PostsContainerInteractor
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerReducer
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerScreenState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerSideEffect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * Screen model of the posts container: the sport list and the chosen sport shared by the posts
 * tabs, and the toolbar actions.
 */
class PostsContainerViewModel(
    private val startSportId: String?,
    private val containerInteractor: PostsContainerInteractor,
    private val reducer: PostsContainerReducer,
    private val analytics: PostsFeedAnalytics,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val userDataSource: UserDataSource,
    private val eventMediator: EventMediator,
    private val coroutineScopes: CoroutineScopes,
    private val navigator: NavigationApi,
) : ViewModel(), ContainerHost<PostsContainerScreenState, PostsContainerSideEffect> {

    /**
     * Both jobs start from onCreate, before any user action; the state stays at the default
     * PostsContainerScreenState until the flow's first update.
     */
    override val container: Container<PostsContainerScreenState, PostsContainerSideEffect> =
        container(
            initialState = PostsContainerScreenState(),
            onCreate = {
                reloadPosts()
                subscribeToUnreadDiscussions()
            },
        )

    /**
     * Loads the sports and the saved (or requested) sport again.
     */
    fun reloadPosts() = intent {
        // Each call starts a new collection, and nothing here cancels an earlier one. onStart sets
        // the loading state before the first update, and every update replaces state through
        // withData, with null as its third argument.
        containerInteractor.observeContainer(startSportId)
            .onStart { reduce { reducer.withLoading(state) } }
            .collect { update -> reduce { reducer.withData(state, update, null) } }
    }

    fun onSportClick() = intent {
        // Without a selected sport, for example before the first update, the click does nothing.
        val selectedSport = state.selectedSport ?: return@intent
        analytics.postsFeedRetryClicked()
        // The effect carries both the current sport and the whole sport list from state.
        postSideEffect(PostsContainerSideEffect.SportsUpdated(selectedSport, state.sports))
    }

    /**
     * A sport picked in the selector goes to the fragment, which passes it to the tabs and back
     * through onSportChanged.
     */
    fun sportSelected(sport: Sport) = intent {
        analytics.postsFeedItemShown(sport.id)
        postSideEffect(PostsContainerSideEffect.SportSelected(sport))
    }

    /**
     * The chosen sport is kept for the next start; the write runs in the app scope so leaving the
     * screen does not cancel it.
     */
    fun onSportChanged(sportId: String) = intent {
        // An id that is not in state.sports, such as one from a list that has since been replaced,
        // is dropped with no state change and no write.
        val sport = state.sports.firstOrNull { it.id == sportId } ?: return@intent
        reduce { reducer.withSelectedSport(state, sport) }
        coroutineScopes.getAppScope().launch { containerInteractor.updateContainer(sport) }
    }

    /**
     * The unread count is shared with the other feeds through the "unread_discussions" event.
     */
    fun onScreenResume() = intent {
        // On failure nothing is emitted. On success the event is sent from a nested intent, and
        // its payload is true for any count above zero: 2 gives true, 0 gives false.
        getUnreadDiscussionsCountInteractor.execute().onSuccess { count ->
            intent { eventMediator.emit(DomainEvent("unread_discussions", count > 0)) }
        }
    }

    /**
     * The collection stays open while the flow emits. A payload that is not exactly true, or an
     * event that is not a DomainEvent, posts LoadingChanged(false). onScreenResume emits this
     * event type.
     */
    private fun subscribeToUnreadDiscussions() = intent {
        eventMediator.observeEvents("unread_discussions").collect { event ->
            postSideEffect(PostsContainerSideEffect.LoadingChanged((event as? DomainEvent)?.payload == true))
        }
    }

    fun onBackClick() = intent {
        navigator.showHomeScreen()
    }

    fun onSearchClick() = intent {
        navigator.showSearchScreen()
    }

    fun onProfileClick() = intent {
        navigator.showUserProfileScreen(userDataSource.getUser())
    }

    /**
     * With no stored user the sign-in screen opens instead of the notifications.
     */
    fun onNotificationsClick() = intent {
        if (userDataSource.getUser().isEmpty()) {
            navigator.showAuthScreen(false)
        } else {
            navigator.showNotificationsScreen()
        }
    }
}
