/*
 * Manual ViewModelProvider.Factory that takes each dependency from its Provider at creation time
 * and reads the start sport id from the default arguments in CreationExtras.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.container.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.PostsFeedAnalytics
import com.valvorix.features.feed.feature_feed_post.domain.interactor.container.PostsContainerInteractor
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerReducer
import javax.inject.Provider

/**
 * Builds the container view model; the start sport comes from the fragment's "arg_sport_id"
 * argument.
 */
class PostsContainerViewModelFactory(
    private val containerInteractor: Provider<PostsContainerInteractor>,
    private val reducer: Provider<PostsContainerReducer>,
    private val analytics: Provider<PostsFeedAnalytics>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val userDataSource: Provider<UserDataSource>,
    private val eventMediator: Provider<EventMediator>,
    private val coroutineScopes: Provider<CoroutineScopes>,
    private val navigator: Provider<NavigationApi>,
) : ViewModelProvider.Factory {

    /**
     * Each create call asks every provider for an instance once; whether that instance is a new
     * object depends on how the provider is bound.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails with IllegalArgumentException, and that is what makes the
        // unchecked cast to T below hold.
        require(modelClass == PostsContainerViewModel::class.java)
        // With no default-args bundle, or no "arg_sport_id" entry in it, startSportId is null and
        // the view model passes null to observeContainer.
        return PostsContainerViewModel(
            startSportId = extras[DEFAULT_ARGS_KEY]?.getString("arg_sport_id"),
            containerInteractor = containerInteractor.get(),
            reducer = reducer.get(),
            analytics = analytics.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            userDataSource = userDataSource.get(),
            eventMediator = eventMediator.get(),
            coroutineScopes = coroutineScopes.get(),
            navigator = navigator.get(),
        ) as T
    }
}
