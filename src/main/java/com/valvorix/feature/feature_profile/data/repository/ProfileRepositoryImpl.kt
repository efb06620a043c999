/*
 * Implements the profile interactor by sending each request to the profile network source or, for
 * image uploads, to the multipart utility. Each method runs its work inside resultHandler.handle,
 * which yields an OperationResult, and then attaches its own onFailure closure to that result. The
 * draft, post-list and user-info loads first read the stored user and, for post lists, the locale
 * code inside the same handle block, so a failure in those local reads passes through the same
 * handler as the network call. The class keeps no state beyond the injected sources.
 */
package com.valvorix.feature.feature_profile.data.repository

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserPostList
import com.valvorix.common.common_ui.presentation.MultipartUtility
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.common.common_utils.result_api.filter
import com.valvorix.common.common_utils.result_api.onFailure
import com.valvorix.common.common_utils.result_api.toUnit
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.main_settings.SettingsLocalSource
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.feature.feature_profile.domain.interactor.user.UserProfileInteractor

class ProfileRepositoryImpl(
    private val profileNetworkSource: ProfileNetworkSource,
    private val userDataLocalSource: UserDataSource,
    private val settingsLocalSource: SettingsLocalSource,
    private val multipartUtility: MultipartUtility,
    private val resultHandler: ResultHandler,
) : UserProfileInteractor {

    override suspend fun deleteUserOwnPost(postId: String): OperationResult<Unit> {
        return resultHandler.handle {
            profileNetworkSource.deleteUserOwnPost(postId)
        }.onFailure(ProfileRepositoryImplDeleteUserOwnPostClosure3)
    }

    /**
     * This chain differs from the others. The handled result goes through filter, then through
     * onFailure with a closure built from Logger, and then through toUnit, which turns it into the
     * OperationResult<Unit> that this method returns. Keep that order when changing the chain.
     */
    override suspend fun deleteAccount(): OperationResult<Unit> {
        return resultHandler.handle {
            profileNetworkSource.deleteAccount()
        }
            .filter(ProfileRepositoryImplDeleteAccountClosure3)
            .onFailure(ProfileRepositoryImplDeleteAccountClosure4(Logger))
            .toUnit()
    }

    override suspend fun loadCurrentUserHasPosts(postStatus: PostStatus): OperationResult<Boolean> {
        return resultHandler.handle {
            profileNetworkSource.loadCurrentUserHasPosts(postStatus)
        }.onFailure(ProfileRepositoryImplLoadCurrentUserHasPostsClosure3)
    }

    override suspend fun loadUserPostsDrafts(pageSize: Int, pageNumber: Int): OperationResult<UserPostList> {
        return resultHandler.handle {
            // The stored user and the locale code are read again on every page request, not
            // cached, so each page uses the current local values.
            val userPrivateInfo = userDataLocalSource.getUser()
            val settings = settingsLocalSource.getLocaleCode()

            profileNetworkSource.loadUserPostsDrafts(
                pageSize,
                pageNumber,
                userPrivateInfo,
                settings,
            )
        }.onFailure(ProfileRepositoryImplLoadUserPostsDraftsClosure3)
    }

    override suspend fun editProfile(user: User): OperationResult<User> {
        return resultHandler.handle {
            profileNetworkSource.editProfile(user)
        }.onFailure(ProfileRepositoryImplEditProfileClosure3)
    }

    override suspend fun loadUserInfo(userId: String): OperationResult<User> {
        return resultHandler.handle {
            // Reading the stored user inside handle means a failed local read comes back as a
            // failed OperationResult rather than escaping as an exception.
            val userPrivateInfo = userDataLocalSource.getUser()
            profileNetworkSource.loadUserInfo(
                userId,
                userPrivateInfo,
            )
        }.onFailure(ProfileRepositoryImplLoadUserInfoClosure3)
    }

    override suspend fun uploadImage(uploadUrl: String, image: String): OperationResult<String> {
        return resultHandler.handle {
            // Handle wraps the whole upload call, retries included, so the onFailure closure is
            // attached to the final outcome only.
            multipartUtility.uploadImageWithRetry(
                uploadUrl,
                image,
            )
        }.onFailure(ProfileRepositoryImplUploadImageClosure3)
    }

    override suspend fun loadUserPosts(
        userId: String,
        pageSize: Int,
        pageNumber: Int,
        postStatus: PostStatus,
    ): OperationResult<UserPostList> {
        return resultHandler.handle {
            // This follows the same local-read order as the drafts load. The postStatus and userId
            // are passed straight through to the network source.
            val userPrivateInfo = userDataLocalSource.getUser()
            val settings = settingsLocalSource.getLocaleCode()

            profileNetworkSource.loadUserPosts(
                userId,
                pageSize,
                pageNumber,
                userPrivateInfo,
                settings,
                postStatus,
            )
        }.onFailure(ProfileRepositoryImplLoadUserPostsClosure3)
    }

    override suspend fun loadUploadUrl(): OperationResult<String> {
        return resultHandler.handle {
            profileNetworkSource.loadUploadUrl()
        }.onFailure(ProfileRepositoryImplLoadUploadUrlClosure3)
    }
}
