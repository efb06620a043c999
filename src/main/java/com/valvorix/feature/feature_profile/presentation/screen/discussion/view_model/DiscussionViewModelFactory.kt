/*
 * Builds the discussion screen's view model for a ViewModelProvider. Each collaborator is resolved
 * from its injected Provider when create runs; the thread identifier comes from the
 * default-arguments bundle in the creation extras. The constructor only stores these sources, so
 * no dependency is resolved until the provider asks for a view model. It must be handed to a
 * ViewModelProvider that requests DiscussionViewModel, because any other class is rejected.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsEvents
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalyticsLogger
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionByIdInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsInteractor
import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionCommentsPageInteractor
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionStateUpdater
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * All dependencies except voteInteractor are held as Providers and unwrapped per create call;
 * voteInteractor is stored as an instance and passed through as is. Whether get() yields a fresh
 * or shared object depends on how each Provider is bound.
 */
class DiscussionViewModelFactory(
    private val getDiscussionMainInfoInteractor: Provider<DiscussionByIdInteractor>,
    private val getDiscussionCommentsInteractor: Provider<DiscussionCommentsInteractor>,
    private val sendLastCommentReadInteractor: Provider<DiscussionCommentsPageInteractor>,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val sendCommentInteractor: Provider<PendingActionStore>,
    private val discussionStateReducer: Provider<DiscussionStateUpdater>,
    private val analyticsInteractor: Provider<ProfileAnalyticsEvents>,
    private val userThreadAnalyticsInteractor: Provider<ProfileAnalyticsLogger>,
    private val deleteCommentInteractor: Provider<ContentActionInteractor>,
    private val editCommentInteractor: Provider<ContentActionWithExtraInteractor>,
    private val userDataLocalSource: Provider<UserDataSource>,
    private val appNavigator: Provider<NavigationApi>,
    private val eventMediator: Provider<EventMediator>,
    private val addReactionsToContentInteractor: Provider<VoteUseCase>,
    private val permanentlyBanUserInteractor: Provider<StatusUseCase>,
    private val temporaryBanUserInteractor: Provider<ReportUseCase>,
    private val getCurrentUserInfoInteractor: Provider<UserStatsFetcher>,
    private val deleteUserCommentInteractor: Provider<ModerationUseCase>,
) : ViewModelProvider.Factory {

    /**
     * This is the CreationExtras overload, so the thread identifier can be read from extras rather
     * than from constructor state.
     */
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // Any other requested class throws IllegalArgumentException, which also makes the
        // unchecked cast below hold.
        require(modelClass == DiscussionViewModel::class.java)
        // DEFAULT_ARGS_KEY holds the arguments Bundle supplied by the owner. For example, a bundle
        // with "thread_id" = "42" yields threadId "42". If the bundle or the key is missing, the
        // value falls back to an empty string.
        val threadId = extras[DEFAULT_ARGS_KEY]?.getString("thread_id") ?: ""
        // Arguments map one-to-one onto the constructor by name. The exceptions are
        // discussionStateReducer, passed as stateReducer, and appNavigator, passed as navigator.
        return DiscussionViewModel(
            threadId = threadId,
            getDiscussionMainInfoInteractor = getDiscussionMainInfoInteractor.get(),
            getDiscussionCommentsInteractor = getDiscussionCommentsInteractor.get(),
            sendLastCommentReadInteractor = sendLastCommentReadInteractor.get(),
            voteInteractor = voteInteractor,
            complaintsInteractor = complaintsInteractor.get(),
            sendCommentInteractor = sendCommentInteractor.get(),
            stateReducer = discussionStateReducer.get(),
            analyticsInteractor = analyticsInteractor.get(),
            userThreadAnalyticsInteractor = userThreadAnalyticsInteractor.get(),
            deleteCommentInteractor = deleteCommentInteractor.get(),
            editCommentInteractor = editCommentInteractor.get(),
            userDataLocalSource = userDataLocalSource.get(),
            navigator = appNavigator.get(),
            eventMediator = eventMediator.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            deleteUserCommentInteractor = deleteUserCommentInteractor.get(),
        ) as T
    }
}
