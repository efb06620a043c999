/*
 * Builds PostsFeedViewModel for the lifecycle library: create decodes the default-arguments bundle
 * from CreationExtras into a PostsFeedConfig, then resolves each injected Provider and passes the
 * results, with the config, to the view model constructor. Dependencies are held as Providers, so
 * none is fetched until create runs. The bundle is read by fixed string keys, so those keys must
 * match whatever writes the arguments.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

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
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.PostsFeedAnalytics
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostsFeedInteractor
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenStateReducer
import javax.inject.Provider

class PostsFeedViewModelFactory(
    private val postFeedInteractor: Provider<PostsFeedInteractor>,
    private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
    private val stateReducer: Provider<PostsScreenStateReducer>,
    private val analyticsInteractor: Provider<PostsFeedAnalytics>,
    private val userDataLocalSource: Provider<UserDataSource>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val appNavigator: Provider<NavigationApi>,
    private val eventMediator: Provider<EventMediator>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val addReactionsToContentInteractor: Provider<VoteUseCase>,
    private val permanentlyBanUserInteractor: Provider<StatusUseCase>,
    private val temporaryBanUserInteractor: Provider<ReportUseCase>,
    private val deleteUserPostInteractor: Provider<ContentUseCase>,
    private val getCurrentUserInfoInteractor: Provider<UserStatsFetcher>,
    private val authorizedStatusInteractor: Provider<AuthNotificationRepository>,
) : ViewModelProvider.Factory {
    /**
     * ViewModelProvider calls this with the requested class and extras. When the extras carry no
     * bundle under DEFAULT_ARGS_KEY, config is null rather than an error. Absent string keys read
     * as null, and absent boolean keys read as false.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only PostsFeedViewModel can be produced; any other class fails here with
        // IllegalArgumentException, which is also what lets the final cast to T hold.
        require(modelClass == PostsFeedViewModel::class.java)

        // Enum arguments are stored as an ordinal plus a type marker under "<key>_type".
        val config = extras[DEFAULT_ARGS_KEY]?.let { args ->
            PostsFeedConfig(
                sportId = args.getString("arg_sport_type"),
                feedType = if (args.getString("arg_tag_object_posts_type" + "_type") == PostsFeedFilter::class.qualifiedName) {
                    // A missing int reads as -1 and yields null; otherwise the ordinal indexes
                    // PostsFeedFilter.values(), so a stored 0 gives the first declared constant.
                    args.getInt("arg_tag_object_posts_type", -1).takeIf { it >= 0 }?.let { PostsFeedFilter.values()[it] }
                } else {
                    // Without the matching type marker the ordinal is not read at all, so an int
                    // left under the key is ignored.
                    null
                },
                tagId = args.getString("arg_posts_tag"),
                tagCategory = if (args.getString("arg_news_tag_category" + "_type") == TagCategory::class.qualifiedName) {
                    // Unlike feedType, a matching marker with a missing or negative ordinal falls
                    // back to TagCategory.CUSTOM instead of null.
                    args.getInt("arg_news_tag_category", -1).takeIf { it >= 0 }?.let { TagCategory.values()[it] }
                        ?: TagCategory.CUSTOM
                } else {
                    null
                },
                tagObjectName = args.getString("arg_tag_object_name"),
                tagObjectLogo = args.getString("arg_tag_object_logo"),
                tagObjectId = args.getString("arg_tag_object_id"),
                trackSportSelector = args.getBoolean("arg_with_sports_selector_in_toolbar"),
                postsFeedFiltersSwitcher = args.getBoolean(
                    "arg_tag_feed_type_switcher",
                ),
            )
        }

        // Every Provider.get() is called on each create, so what a second view model receives
        // depends on how each Provider is bound.
        return PostsFeedViewModel(
            postsFeedConfig = config,
            postsFeedInteractor = postFeedInteractor.get(),
            commentAddedNotificationInteractor = commentAddedNotificationInteractor.get(),
            stateReducer = stateReducer.get(),
            analyticsInteractor = analyticsInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            dispatcherProvider = dispatcherProvider.get(),
            appNavigator = appNavigator.get(),
            userDataLocalSource = userDataLocalSource.get(),
            eventMediator = eventMediator.get(),
            voteInteractor = voteInteractor.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
        ) as T
    }
}
