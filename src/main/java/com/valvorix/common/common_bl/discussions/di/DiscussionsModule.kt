/*
 * Tells Dagger how to build the unread discussions count interactor from its three inputs.
 */
package com.valvorix.common.common_bl.discussions.di

import com.valvorix.common.common_bl.discussions.data.GetUnreadDiscussionsCountInteractorImpl
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.NewsSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import dagger.Module
import dagger.Provides

@Module
class DiscussionsModule {

    /**
     * Carries no scope annotation, so each call returns a new
     * GetUnreadDiscussionsCountInteractorImpl. The parameter order must match the positional
     * arguments DaggerDiscussionsComponent passes.
     */
    @Provides
    fun provideGetUnreadDiscussionsCountInteractor(
        resultHandler: ResultHandler,
        userDataLocalSource: UserDataSource,
        discussionsNetworkSource: NewsSource,
    ): GetUnreadDiscussionsCountInteractor = GetUnreadDiscussionsCountInteractorImpl(
        resultHandler,
        userDataLocalSource,
        discussionsNetworkSource,
    )
}
