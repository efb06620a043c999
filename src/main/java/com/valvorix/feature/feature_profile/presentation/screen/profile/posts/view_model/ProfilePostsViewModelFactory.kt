/*
 * Builds the profile posts view model for the lifecycle library. When a ViewModelProvider asks for
 * a model, create takes one instance from each injected Provider and passes it to the view model's
 * constructor, together with the profile user id read from the creation extras. Because the
 * factory holds Providers rather than instances, no dependency is resolved when the factory is
 * built, only when create runs, and each create call asks every Provider again. The factory keeps
 * no state of its own between calls.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.domain.interactor.user.UserByIdInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPagingInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPostStatusInteractor
import com.valvorix.feature.feature_profile.domain.interactor.user.UserPostsInteractor
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * Each constructor parameter is a Provider of one view model dependency. Several are passed on
 * under a different parameter name (adsInteractor becomes adsManager, appNavigator becomes
 * navigator), so when adding or changing a dependency, match it by the named argument in create
 * rather than by position.
 */
class ProfilePostsViewModelFactory(
    private val getUserPostsInteractor: Provider<UserPostsInteractor>,
    private val getUserPostsDraftsInteractor: Provider<UserPagingInteractor>,
    private val getCurrentUserHasPostsInteractor: Provider<UserPostStatusInteractor>,
    private val stateReducer: Provider<ProfilePostsStateReducer>,
    private val analyticsInteractor: Provider<ProfileAnalyticsEvents>,
    private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
    private val userDataLocalSource: Provider<UserDataSource>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val adsInteractor: Provider<AdsRepository>,
    private val appNavigator: Provider<NavigationApi>,
    private val screensCounter: Provider<ScreensCounter>,
    private val deleteUserOwnPostInteractor: Provider<UserByIdInteractor>,
    private val addReactionsToContentInteractor: Provider<VoteUseCase>,
    private val permanentlyBanUserInteractor: Provider<StatusUseCase>,
    private val temporaryBanUserInteractor: Provider<ReportUseCase>,
    private val deleteUserPostInteractor: Provider<ContentUseCase>,
    private val eventMediator: Provider<EventMediator>,
    private val getCurrentUserInfoInteractor: Provider<UserStatsFetcher>,
    private val authorizedStatusInteractor: Provider<AuthNotificationRepository>
) : ViewModelProvider.Factory {
    // Uses the CreationExtras overload so the default arguments Bundle can be read under
    // DEFAULT_ARGS_KEY. The ViewModelStore keeps and reuses the returned model, so this runs only
    // when its owner has no model of this class yet.
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails here with IllegalArgumentException, which is what lets
        // the cast to T at the end of the call hold.
        require(modelClass == ProfilePostsViewModel::class.java)
        // The user id is read from the arguments Bundle under the key arg_profile_user_id. When
        // there are no default args, or the key is absent, the view model gets an empty string
        // instead of failing. For example, args holding arg_profile_user_id = "42" give userId
        // "42".
        return ProfilePostsViewModel(
            userId = extras[DEFAULT_ARGS_KEY]?.getString("arg_profile_user_id") ?: "",
            stateReducer = stateReducer.get(),
            analyticsInteractor = analyticsInteractor.get(),
            getUserPostsInteractor = getUserPostsInteractor.get(),
            getUserPostsDraftsInteractor = getUserPostsDraftsInteractor.get(),
            getCurrentUserHasPostsInteractor = getCurrentUserHasPostsInteractor.get(),
            userDataLocalSource = userDataLocalSource.get(),
            complaintsInteractor = complaintsInteractor.get(),
            voteInteractor = voteInteractor.get(),
            adsManager = adsInteractor.get(),
            commentsCountNotificationInteractor = commentAddedNotificationInteractor.get(),
            dispatcherProvider = dispatcherProvider.get(),
            navigator = appNavigator.get(),
            screensCounter = screensCounter.get(),
            deleteUserOwnPostInteractor = deleteUserOwnPostInteractor.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            eventMediator = eventMediator.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get()
        ) as T
    }
}
