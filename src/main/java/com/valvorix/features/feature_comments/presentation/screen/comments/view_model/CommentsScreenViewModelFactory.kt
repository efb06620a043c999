/*
 * Builds the comments screen view model through the lifecycle library's factory mechanism. Every
 * dependency is held as a Provider and resolved with get() only inside create, so each new view
 * model gets whatever instance its provider hands out at that moment. Screen arguments come from
 * the default-args Bundle in CreationExtras. parseArgs turns that Bundle into ViewModelArgs, using
 * POST, BEST and an empty id when a key is missing or its type tag does not match.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsBlockUseCase
import com.valvorix.common.common_bl.ads.domain.GetAdsFrequencyUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_utils.auth.notification.AuthNotificationRepository
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * Constructor parameter order here differs from the order create passes them on, so the two lists
 * cannot be assumed to line up.
 */
class CommentsScreenViewModelFactory(
    private val commentsFeedInteractor: Provider<CommentsInteractor>,
    private val sendCommentInteractor: Provider<PendingActionStore>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val authorizedStatusInteractor: Provider<AuthNotificationRepository>,
    private val commentsCountNotificationInteractor: Provider<CommentCountNotificator>,
    private val analyticsInteractor: Provider<CommentsAnalyticsTracker>,
    private val deleteCommentInteractor: Provider<ContentActionInteractor>,
    private val editCommentInteractor: Provider<ContentActionWithExtraInteractor>,
    private val getAABannerAdInteractor: Provider<GetAdsBlockUseCase>,
    private val getNativeBannerAdInteractor: Provider<GetAdsFrequencyUseCase>,
    private val stateReducer: Provider<CommentsStateReducer>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val appNavigator: Provider<NavigationApi>,
    private val appContentBlockerManager: Provider<ContentBlocker>,

    private val addReactionsToContentInteractor: Provider<VoteUseCase>,
    private val permanentlyBanUserInteractor: Provider<StatusUseCase>,
    private val temporaryBanUserInteractor: Provider<ReportUseCase>,
    private val getCurrentUserInfoInteractor: Provider<UserStatsFetcher>,
    private val deleteUserCommentInteractor: Provider<ModerationUseCase>,
) : ViewModelProvider.Factory {

    /**
     * Only CommentsScreenViewModel is supported, and the extras must carry a default-args Bundle.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class throws IllegalArgumentException, which is what makes the unchecked cast
        // to T at the end hold.
        require(modelClass == CommentsScreenViewModel::class.java)
        // requireNotNull throws IllegalArgumentException when no Bundle was attached under
        // DEFAULT_ARGS_KEY.
        val args = requireNotNull(extras[DEFAULT_ARGS_KEY]).parseArgs()
        // Arguments are positional and must match CommentsScreenViewModel's parameter order. For
        // example, the two ad use cases go third and fourth here, though they sit much later in
        // this factory's constructor.
        return CommentsScreenViewModel(
            args,
            commentsFeedInteractor.get(),
            sendCommentInteractor.get(),
            getAABannerAdInteractor.get(),
            getNativeBannerAdInteractor.get(),
            voteInteractor.get(),
            complaintsInteractor.get(),
            commentsCountNotificationInteractor.get(),
            authorizedStatusInteractor.get(),
            stateReducer.get(),
            analyticsInteractor.get(),
            deleteCommentInteractor.get(),
            editCommentInteractor.get(),
            dispatcherProvider.get(),
            appNavigator.get(),
            appContentBlockerManager.get(),
            addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor.get(),
            getCurrentUserInfoInteractor.get(),
            deleteUserCommentInteractor.get()
        ) as T
    }

    /**
     * Each enum is stored as two entries: its ordinal as an int under a key, and its simple class
     * name as a string under that key plus "_type". The ordinal is only read when the name
     * matches.
     */
    private fun Bundle.parseArgs(): ViewModelArgs {
        // The tag key is "arg_content_type_type". A missing tag or a different class name skips
        // the ordinal and yields POST.
        val type = getString("arg_content_type" + "_type").let { typeClass ->
            if (typeClass == ContentType::class.simpleName) {
                // An absent int returns the default -1 and falls back to POST. For example, tag
                // "ContentType" with stored 0 picks ContentType.values()[0].
                getInt("arg_content_type", -1).let {
                    if (it >= 0) ContentType.values()[it] else ContentType.POST
                }
            } else return@let ContentType.POST
        }
        // Same scheme for sorting: tag under "arg_content_sort_type", ordinal under
        // "arg_content_sort", fallback BEST.
        val sortType = getString("arg_content_sort" + "_type").let { typeClass ->
            if (typeClass == SortType::class.simpleName) {
                getInt("arg_content_sort", -1).let {
                    if (it >= 0) SortType.values()[it] else SortType.BEST
                }
            } else return@let SortType.BEST
        }
        // A missing content id becomes the empty string rather than null.
        return ViewModelArgs(
            contentId = getString("arg_content_id") ?: "",
            contentType = type,
            sortType = sortType
        )
    }
}
