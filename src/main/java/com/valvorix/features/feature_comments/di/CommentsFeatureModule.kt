/*
 * Declares how Dagger builds the comments feature's repositories, interactors, presenter and state
 * reducer, binding each implementation class to the interface its callers ask for. Network sources
 * feed two repositories. CommentsPageSource and UserDataSource build the list repository behind
 * the feed interactor. CommentReactionSource and ResultHandler build the single-comment repository
 * that the action, update and send interactors use. The UI mapper is passed into the state
 * reducer, and Dagger resolves every parameter from its graph.
 */
package com.valvorix.features.feature_comments.di

import com.example.feature_comments_api.domain.interactor.action.ContentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.ContentActionWithExtraInteractor
import com.example.feature_comments_api.domain.interactor.action.PendingActionStore
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalyticsTracker
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_ui.presentation.mapper.comment.CommentAdsUIMapper
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_network.source.CommentReactionSource
import com.valvorix.core.core_network.source.CommentsPageSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feature_comments.data.repository.CommentRepositoryImpl
import com.valvorix.features.feature_comments.data.repository.CommentsFeedRepositoryImpl
import com.valvorix.features.feature_comments.domain.interactor.action.CommentActionInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.action.CommentUpdateInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.action.SendCommentInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.analytics.CommentsAnalyticsInteractorImpl
import com.valvorix.features.feature_comments.domain.interactor.comments.CommentsFeedInteractorImpl
import com.valvorix.features.feature_comments.domain.repository.CommentsListRepository
import com.valvorix.features.feature_comments.domain.repository.CommentsRepository
import com.valvorix.features.feature_comments.presentation.screen.comments.CommentsPresenter
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsStateReducer
import dagger.Module
import dagger.Provides

/**
 * Neither the module nor its methods carry a scope annotation, so Dagger calls a provider again
 * for every injection point. Each consumer therefore gets its own instance, down to its own
 * repository and mapper.
 */
@Module
internal class CommentsFeatureModule {

    /**
     * Each of the three action interactors below asks for CommentsRepository, so each of them is
     * built with a separate CommentRepositoryImpl.
     */
    @Provides
    fun createCommentRepository(
        commentNetworkSource: CommentReactionSource,
        resultHandler: ResultHandler,
    ): CommentsRepository {
        return CommentRepositoryImpl(
            commentNetworkSource = commentNetworkSource,
            resultHandler = resultHandler,
        )
    }

    /**
     * The return type is inferred, so the binding is the concrete CommentAdsUIMapper class, which
     * is the type createCommentsStateFactory asks for.
     */
    @Provides
    fun createCommentUIMapper() = CommentAdsUIMapper()

    /**
     * Wraps the core AnalyticsTracker so that feature code reports through the narrower
     * CommentsAnalyticsTracker interface.
     */
    @Provides
    fun createCommentsAnalyticsInteractor(
        analytics: AnalyticsTracker,
    ): CommentsAnalyticsTracker {
        return CommentsAnalyticsInteractorImpl(
            analytics = analytics,
        )
    }

    /**
     * The repository parameter is filled from createCommentsFeedRepository's
     * CommentsListRepository binding. UserDataSource reaches both this interactor and that
     * repository.
     */
    @Provides
    fun createCommentsFeedInteractor(
        commentsFeedRepository: CommentsListRepository,
        userDataLocalSource: UserDataSource,
        dispatcherProvider: DispatcherProvider,
        getCurrentUserInfoInteractor: UserStatsFetcher,
    ): CommentsInteractor {
        return CommentsFeedInteractorImpl(
            commentsFeedRepository = commentsFeedRepository,
            userDataLocalSource = userDataLocalSource,
            dispatcherProvider = dispatcherProvider,
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor,
        )
    }

    /**
     * Callers see only CommentsListRepository. The network page source and the local user data
     * source stay hidden behind it.
     */
    @Provides
    fun createCommentsFeedRepository(
        commentsNetworkSource: CommentsPageSource,
        userDataLocalSource: UserDataSource,
    ): CommentsListRepository {
        return CommentsFeedRepositoryImpl(
            commentsNetworkSource = commentsNetworkSource,
            userDataLocalSource = userDataLocalSource,
        )
    }

    /**
     * The presenter is bound as its concrete class and needs only ResourceManager.
     */
    @Provides
    fun createCommentsPresenter(
        resourceManager: ResourceManager,
    ): CommentsPresenter {
        return CommentsPresenter(
            resourceManager = resourceManager,
        )
    }

    /**
     * Exposes CommentActionInteractorImpl under the API module's ContentActionInteractor type, so
     * callers depend only on that interface.
     */
    @Provides
    fun createCommentActionInteractor(
        commentRepository: CommentsRepository,
    ): ContentActionInteractor {
        return CommentActionInteractorImpl(
            commentRepository = commentRepository,
        )
    }

    /**
     * Callers asking for ContentActionWithExtraInteractor receive the update interactor, which
     * trims the text before it reaches the repository.
     */
    @Provides
    fun createCommentUpdateInteractor(
        commentRepository: CommentsRepository,
    ): ContentActionWithExtraInteractor {
        return CommentUpdateInteractorImpl(
            commentRepository = commentRepository,
        )
    }

    /**
     * SendCommentInteractorImpl keeps the typed text in a field, and this binding is unscoped. Two
     * classes that inject PendingActionStore therefore get separate instances and do not see each
     * other's text.
     */
    @Provides
    fun createSendCommentInteractor(
        commentRepository: CommentsRepository,
        dispatcherProvider: DispatcherProvider,
    ): PendingActionStore {
        return SendCommentInteractorImpl(
            commentRepository = commentRepository,
            dispatcherProvider = dispatcherProvider,
        )
    }

    /**
     * Returns a CommentsStateReducer bound by its inferred concrete type. Each time one is
     * requested, it is built around a new mapper from createCommentUIMapper.
     */
    @Provides
    fun createCommentsStateFactory(commentUIMapper: CommentAdsUIMapper) =
        CommentsStateReducer(
            commentUIMapper = commentUIMapper,
        )
}
