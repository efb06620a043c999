/*
 * Wires the admin feature for Dagger: one AdminRepositoryImpl built from the network
 * ContentVoteSource and the ResultHandler, plus five use-case bindings that each take that
 * AdminRepository binding. No provider here carries a scope annotation, so Dagger calls each one
 * again for every injection request, and each use case gets its own repository instance.
 */
package com.valvorix.common.common_bl.admin.di

import com.valvorix.common.common_bl.admin.data.AdminRepositoryImpl
import com.valvorix.common.common_bl.admin.domain.AdminRepository
import com.valvorix.common.common_bl.admin.domain.ContentUseCase
import com.valvorix.common.common_bl.admin.domain.ModerationUseCase
import com.valvorix.common.common_bl.admin.domain.ReportUseCase
import com.valvorix.common.common_bl.admin.domain.StatusUseCase
import com.valvorix.common.common_bl.admin.domain.VoteUseCase
import com.valvorix.common.common_bl.admin.domain.impl.AdminContentUseCaseImpl
import com.valvorix.common.common_bl.admin.domain.impl.AdminCountUseCaseImpl
import com.valvorix.common.common_bl.admin.domain.impl.AdminStatusUseCaseImpl
import com.valvorix.common.common_bl.admin.domain.impl.AdminUserUseCaseImpl
import com.valvorix.common.common_bl.admin.domain.impl.AdminVoteUseCaseImpl
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ContentVoteSource
import dagger.Module
import dagger.Provides

@Module
class AdminModule {

    @Provides
    fun provideVoteAdminUseCase(repository: AdminRepository): VoteUseCase {
        return AdminVoteUseCaseImpl(repository)
    }

    /**
     * This is the only binding that touches the network source, and all five use-case providers
     * depend on it, so changing its constructor arguments affects every one of them.
     */
    @Provides
    fun provideAdminRepository(
        adminNetworkSource: ContentVoteSource,
        resultHandler: ResultHandler,
    ): AdminRepository {
        return AdminRepositoryImpl(adminNetworkSource, resultHandler)
    }


    /**
     * The pairings hold exactly as written: ModerationUseCase is served by
     * AdminContentUseCaseImpl, ContentUseCase by AdminUserUseCaseImpl, StatusUseCase by
     * AdminStatusUseCaseImpl and ReportUseCase by AdminCountUseCaseImpl, so swapping an
     * implementation means editing the matching return type.
     */
    @Provides
    fun provideContentUseCase(repository: AdminRepository): ModerationUseCase {
        return AdminContentUseCaseImpl(repository)
    }

    @Provides
    fun provideUserUseCase(repository: AdminRepository): ContentUseCase {
        return AdminUserUseCaseImpl(repository)
    }

    @Provides
    fun provideOwnerUseCase(repository: AdminRepository): StatusUseCase {
        return AdminStatusUseCaseImpl(repository)
    }

    @Provides
    fun provideCountUseCase(repository: AdminRepository): ReportUseCase {
        return AdminCountUseCaseImpl(repository)
    }
}
