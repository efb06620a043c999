/*
 * Dagger module that wires the complaints interactor over a repository wrapping the content report
 * source; the dispatcher provider, user source and report source are not provided here.
 */
package com.example.feature_complaints_core.di

import com.example.feature_complaints_core.data.repository.ComplaintsRepositoryImpl
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractorImpl
import com.example.feature_complaints_core.domain.repository.ComplaintsRepository
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_network.source.ContentReportSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import dagger.Module
import dagger.Provides

@ComplaintsFeatureScope
@Module
class ComplaintsModule {

    /**
     * This method has no scope annotation of its own, so Dagger builds a new interactor for each
     * request.
     */
    @Provides
    fun provideInteractor(
        complaintsRepository: ComplaintsRepository,
        dispatcherProvider: DispatcherProvider,
        userDataLocalSource: UserDataSource
    ): ComplaintsInteractor {
        return ComplaintsInteractorImpl(
            complaintsRepository,
            dispatcherProvider,
            userDataLocalSource
        )
    }

    /**
     * The interactor above receives this binding, so changing the implementation here changes what
     * the interactor calls.
     */
    @Provides
    fun provideRepository(
        complaintsNetworkSource: ContentReportSource
    ): ComplaintsRepository {
        return ComplaintsRepositoryImpl(
            complaintsNetworkSource
        )
    }
}
