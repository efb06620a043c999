/*
 * Declares suspending calls about the user's profile and posts. They delete a post or the account,
 * edit a User, load an upload URL, load user info, add a subscription and load paged post lists
 * filtered by PostStatus.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserPostList

interface ProfileNetworkSource {

    suspend fun deleteUserOwnPost(postId: String): Unit

    suspend fun deleteAccount(): Boolean

    suspend fun loadCurrentUserHasPosts(status: PostStatus): Boolean

    suspend fun editProfile(user: User): User

    suspend fun loadUploadUrl(): String

    /**
     * Pages with pageSize and pageNumber; loadUserPosts adds a connectionUserId and a PostStatus
     * filter.
     */
    suspend fun loadUserPostsDrafts(pageSize: Int, pageNumber: Int, userId: String, language: String): UserPostList

    suspend fun loadUserInfo(userId: String, language: String): User

    suspend fun addSubscription(appId: String, profileId: String): Unit

    suspend fun loadUserPosts(userId: String, pageSize: Int, pageNumber: Int, language: String, connectionUserId: String, status: PostStatus): UserPostList
}
