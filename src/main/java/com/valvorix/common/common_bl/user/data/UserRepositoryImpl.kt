/*
 * Implements user operations by combining a locally stored user id with profile network calls,
 * running each body through ResultHandler.handle to produce an OperationResult. The profile load
 * and the subscription call also log failures through Logger; the id and token reads do not.
 */
package com.valvorix.common.common_bl.user.data

import com.valvorix.common.common_bl.user.domain.UserRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.user.UserDataSource

class UserRepositoryImpl(
    private val userDataLocalSource: UserDataSource,
    private val profileNetworkSource: ProfileNetworkSource,
    private val resultHandler: ResultHandler,
    private val appTypeHolder: AppTypeHolder,
) : UserRepository {

    /**
     * The stored id is returned as it is; an empty id is not rejected here.
     */
    override suspend fun getUserId(): OperationResult<String> =
        resultHandler.handle {
            userDataLocalSource.getUser()
        }

    override suspend fun getUserInfo(): OperationResult<User> =
        resultHandler.handle {
            // The same stored id fills both parameters of loadUserInfo.
            val id = userDataLocalSource.getUser()
            // Without a stored user id an empty profile is returned
            if (id.isEmpty()) User() else profileNetworkSource.loadUserInfo(
                id,
                id
            )
        }.onFailure { throwable ->
            Logger.logError(throwable)
        }

    /**
     * Reads the stored user's token (clearUser only reads it); empty when nobody is signed in.
     */
    override suspend fun getCurrentUserAuthToken(): OperationResult<String> =
        resultHandler.handle {
            userDataLocalSource.clearUser()
        }

    override suspend fun addSubscriptionForUser(profileId: String): OperationResult<Unit> =
        resultHandler.handle {
            // The app id from AppTypeHolder is sent alongside profileId, tying the subscription to
            // the current app type.
            profileNetworkSource.addSubscription(appTypeHolder.getAppId(), profileId)
        }.onFailure {
            Logger.logError(it)
        }
}
