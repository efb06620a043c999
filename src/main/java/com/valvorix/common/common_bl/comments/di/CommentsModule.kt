/*
 * Supplies the comments bindings: one CommentsRepositoryImpl per component, built from
 * ResultHandler and CommentsPageSource, and a GetUserCommentsInteractor that wraps that same
 * repository in CommentsRepositoryDelegate.
 */
package com.valvorix.common.common_bl.comments.di

import com.valvorix.common.common_bl.comments.data.CommentsRepositoryImpl
import com.valvorix.common.common_bl.comments.domain.CommentsRepository
import com.valvorix.common.common_bl.comments.domain.CommentsRepositoryDelegate
import com.valvorix.common.common_bl.comments.domain.GetUserCommentsInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.CommentsPageSource
import dagger.Module
import dagger.Provides

@Module
class CommentsModule {
    @Provides
    @CommentsScope
    fun provideCommentsRepository(
        resultHandler: ResultHandler,
        commentsNetworkSource: CommentsPageSource
    ): CommentsRepository {
        // The constructor takes its arguments in the opposite order to this provider, with the
        // network source first and the result handler second.
        return CommentsRepositoryImpl(
            commentsNetworkSource,
            resultHandler
        )
    }

    @Provides
    @CommentsScope
    fun provideCommentsUseCase(repository: CommentsRepository): GetUserCommentsInteractor = CommentsRepositoryDelegate(repository)
}
