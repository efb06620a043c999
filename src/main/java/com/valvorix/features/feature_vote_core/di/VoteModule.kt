/*
 * Dagger module that builds the vote layers. The repository wraps the network vote source. The
 * interactor is given that repository together with the local user source and the dispatcher
 * provider.
 */
package com.valvorix.features.feature_vote_core.di

import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_network.source.VoteRequestSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feature_vote_core.data.repository.VoteRepositoryImpl
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractorImpl
import com.valvorix.features.feature_vote_core.domain.repository.VoteRepository
import dagger.Module
import dagger.Provides

@Module
class VoteModule {

    @Provides
    fun createVoteRepository(
        voteNetworkSource: VoteRequestSource,
    ): VoteRepository {
        return VoteRepositoryImpl(
            voteNetworkSource = voteNetworkSource,
        )
    }

    /**
     * No scope annotation is present, so Dagger calls this method for every request. Each
     * interactor then owns its own shared flow, and subscribers only see votes made through that
     * same instance.
     */
    @Provides
    fun createVoteInteractor(
        voteRepositoryImpl: VoteRepository,
        userDataLocalSource: UserDataSource,
        dispatcherProvider: DispatcherProvider,
    ): VoteInteractor {
        return VoteInteractorImpl(
            voteRepository = voteRepositoryImpl,
            userDataLocalSource = userDataLocalSource,
            dispatcherProvider = dispatcherProvider,
        )
    }
}
