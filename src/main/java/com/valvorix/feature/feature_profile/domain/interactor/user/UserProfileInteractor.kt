/*
 * Collects the profile operations behind the user interactors. Each Impl in this package keeps one
 * of these as its repository and forwards a single call to it; for example, UserNameInteractorImpl
 * calls loadUserInfo and UserLoadInteractorImpl calls deleteAccount. Every result is an
 * OperationResult, so a failure comes back as a value, and the methods share no state visible
 * here.
 */
package com.valvorix.feature.feature_profile.domain.interactor.user

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserPostList

/**
 * Aggregate profile operations; every method suspends and returns its outcome as an
 * OperationResult.
 */
interface UserProfileInteractor {
    suspend fun deleteUserOwnPost(postId: String): OperationResult<Unit>

    suspend fun deleteAccount(): OperationResult<Unit>

    suspend fun loadCurrentUserHasPosts(postStatus: PostStatus): OperationResult<Boolean>

    /**
     * The two ints carry paging parameters, as in the separate paging interactors.
     */
    suspend fun loadUserPostsDrafts(pageSize: Int, pageNumber: Int): OperationResult<UserPostList>

    suspend fun editProfile(user: User): OperationResult<User>

    suspend fun loadUserInfo(userId: String): OperationResult<User>

    suspend fun uploadImage(uploadUrl: String, image: String): OperationResult<String>

    /**
     * The parameter order matches UserPostsInteractor.getUserPosts, which forwards its arguments
     * one to one.
     */
    suspend fun loadUserPosts(
        userId: String,
        pageSize: Int,
        pageNumber: Int,
        postStatus: PostStatus,
    ): OperationResult<UserPostList>

    suspend fun loadUploadUrl(): OperationResult<String>
}
