/*
 * Dagger module for the user feature. provideUserRepository builds a UserRepositoryImpl from the
 * local user data source, the profile network source, the result handler and the app type holder.
 * The other four providers each wrap that repository in an interactor exposed under a domain
 * interface. No provider here carries a scope annotation, so Dagger builds a new object for each
 * request.
 */
package com.valvorix.common.common_bl.user.di

import com.valvorix.common.common_bl.user.data.AddPremiumForCurrentUserInteractorImpl
import com.valvorix.common.common_bl.user.data.GetCurrentUserAuthTokenInteractorImpl
import com.valvorix.common.common_bl.user.data.GetUserIdInteractorImpl
import com.valvorix.common.common_bl.user.data.GetUserInfoInteractorImpl
import com.valvorix.common.common_bl.user.data.UserRepositoryImpl
import com.valvorix.common.common_bl.user.domain.UserNameUpdater
import com.valvorix.common.common_bl.user.domain.UserProfileFetcher
import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_bl.user.domain.UserSettingsFetcher
import com.valvorix.common.common_bl.user.domain.UserStatsFetcher
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import dagger.Module
import dagger.Provides

@Module
class UserModule {

    /**
     * UserNameUpdater is served by AddPremiumForCurrentUserInteractorImpl. It alone also takes
     * UserDataSource directly, the same binding the repository receives.
     */
    @Provides
    fun provideAddPremiumInteractor(
        repository: UserRepository,
        userDataLocalSource: UserDataSource
    ): UserNameUpdater {
        return AddPremiumForCurrentUserInteractorImpl(
            repository,
            userDataLocalSource
        )
    }

    /**
     * Dagger matches by return type, not method name: this binds UserProfileFetcher to
     * GetCurrentUserAuthTokenInteractorImpl.
     */
    @Provides
    fun provideUserActionsInteractor(
        repository: UserRepository
    ): UserProfileFetcher {
        return GetCurrentUserAuthTokenInteractorImpl(
            repository
        )
    }

    /**
     * Binds UserSettingsFetcher to GetUserIdInteractorImpl.
     */
    @Provides
    fun provideUserStatusInteractor(
        repository: UserRepository
    ): UserSettingsFetcher {
        return GetUserIdInteractorImpl(
            repository
        )
    }

    /**
     * Binds UserStatsFetcher to GetUserInfoInteractorImpl.
     */
    @Provides
    fun provideUserRoleInteractor(
        repository: UserRepository
    ): UserStatsFetcher {
        return GetUserInfoInteractorImpl(
            repository
        )
    }

    /**
     * Named arguments tie each dependency to its constructor parameter, so reordering this
     * method's parameters cannot swap them.
     */
    @Provides
    fun provideUserRepository(
        resultHandler: ResultHandler,
        userDataLocalSource: UserDataSource,
        profileNetworkSource: ProfileNetworkSource,
        appTypeHolder: AppTypeHolder
    ): UserRepository {
        return UserRepositoryImpl(
            userDataLocalSource = userDataLocalSource,
            profileNetworkSource = profileNetworkSource,
            resultHandler = resultHandler,
            appTypeHolder = appTypeHolder
        )
    }
}
