/*
 * Builds the blog screen's view model from navigation arguments and injected dependencies. Each
 * Provider is resolved with get() only inside create, so dependencies are obtained when a view
 * model is made, not when the factory is built. The text arguments come from the CreationExtras
 * passed to create and, together with the resolved dependencies, go into the BlogViewModel
 * constructor.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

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
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.NavigationApi
import com.valvorix.features.feature_blog.domain.interactor.analytics.BlogAnalytics
import com.valvorix.features.feature_blog.domain.interactor.blogs.BlogsInteractor
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogStateReducer
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import javax.inject.Provider

/**
 * Each constructor parameter supplies one BlogViewModel dependency and is passed on under the same
 * name, except commentAddedNotificationInteractor, which becomes
 * commentsCountNotificationInteractor.
 */
class BlogViewModelFactory(
    private val blogInteractor: Provider<BlogsInteractor>,
    private val stateReducer: Provider<BlogStateReducer>,
    private val voteInteractor: Provider<VoteInteractor>,
    private val complaintsInteractor: Provider<ComplaintsInteractor>,
    private val analyticsInteractor: Provider<BlogAnalytics>,
    private val appNavigator: Provider<NavigationApi>,
    private val authorizedStatusInteractor: Provider<AuthNotificationRepository>,
    private val commentAddedNotificationInteractor: Provider<CommentCountNotificator>,
    private val dispatcherProvider: Provider<DispatcherProvider>,
    private val addReactionsToContentInteractor: Provider<VoteUseCase>,
    private val permanentlyBanUserInteractor: Provider<StatusUseCase>,
    private val temporaryBanUserInteractor: Provider<ReportUseCase>,
    private val deleteUserPostInteractor: Provider<ContentUseCase>,
    private val eventMediator: Provider<EventMediator>,
    private val getCurrentUserInfoInteractor: Provider<UserStatsFetcher>,
) : ViewModelProvider.Factory {
    /**
     * The compiler cannot link BlogViewModel to the generic T, so the cast is unchecked. The
     * require check below makes it hold at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The requested class must be exactly BlogViewModel; any other class, including a subclass
        // or superclass, makes require throw IllegalArgumentException. The factory therefore
        // serves this one view model only.
        require(modelClass == BlogViewModel::class.java)
        // Screen arguments come from the default args bundle
        val args = extras[DEFAULT_ARGS_KEY]
        // If no bundle was supplied, args is null and all six text fields become empty strings. A
        // missing key makes getString return null, which orEmpty also turns into an empty string.
        // For example, a bundle holding only arg_blog_id = "42" gives blogId "42" and leaves
        // userId, blogLogoUrl, blogTitle, blogFounderName and blogDesc empty.
        return BlogViewModel(
            userId = args?.getString("arg_user_id").orEmpty(),
            blogId = args?.getString("arg_blog_id").orEmpty(),
            blogLogoUrl = args?.getString("arg_blog_logo").orEmpty(),
            blogTitle = args?.getString("arg_blog_name").orEmpty(),
            blogFounderName = args?.getString("arg_blog_founder_name")
                .orEmpty(),
            blogDesc = args?.getString("arg_blog_desc").orEmpty(),
            analyticsInteractor = analyticsInteractor.get(),
            blogInteractor = blogInteractor.get(),
            voteInteractor = voteInteractor.get(),
            complaintsInteractor = complaintsInteractor.get(),
            stateReducer = stateReducer.get(),
            authorizedStatusInteractor = authorizedStatusInteractor.get(),
            commentsCountNotificationInteractor = commentAddedNotificationInteractor.get(),
            dispatcherProvider = dispatcherProvider.get(),
            appNavigator = appNavigator.get(),
            addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
            permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
            temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
            deleteUserPostInteractor = deleteUserPostInteractor.get(),
            eventMediator = eventMediator.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get()
        ) as T
    }
}
