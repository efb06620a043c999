/*
 * Runs the profile screen's GraphQL operations through the injected Apollo client: deleting a post
 * or the account, checking whether the current user has posts, editing the profile, getting an
 * avatar upload URL, and loading drafts, user info, subscriptions and a user's posts. Each method
 * builds one query or mutation, executes it, then walks the nullable response path. Where a
 * payload exists, it is turned into domain models by UserMapper or PostsMapper. A null anywhere on
 * that path becomes an EmptyServerDataException named after the operation. The class holds no
 * mutable state, so calls need no particular order.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_models.domain.errors.InvalidArgumentException
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.User
import com.valvorix.common.common_models.domain.user.UserPostList
import com.valvorix.core.core_network.AddSubscriptionForUserMutation
import com.valvorix.core.core_network.DeleteAccountMutation
import com.valvorix.core.core_network.DeleteUserOwnPostMutation
import com.valvorix.core.core_network.EditProfileMutation
import com.valvorix.core.core_network.GetCurrentUserHasPostsQuery
import com.valvorix.core.core_network.PostsByUserIdQuery
import com.valvorix.core.core_network.PostsDraftsByUserIdQuery
import com.valvorix.core.core_network.ProfileQuery
import com.valvorix.core.core_network.UploadAvatarMutation
import com.valvorix.core.core_network.mapper.PostsMapper
import com.valvorix.core.core_network.mapper.UserMapper
import com.valvorix.core.core_network.source.ProfileNetworkSource

internal class ProfileNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val profileMapper: UserMapper,
    private val postsMapper: PostsMapper,
) : ProfileNetworkSource {
    override suspend fun deleteUserOwnPost(postId: String) {
        val response = apolloClient
            .mutation(DeleteUserOwnPostMutation(postId = postId))
            .execute()
        // The returned id is discarded; it is read only to prove the server sent a payload, so
        // success returns Unit.
        response
            .data
            ?.postMutations
            ?.delete
            ?.id
            ?: throw EmptyServerDataException("DeleteUserOwnPostMutation")
    }

    override suspend fun deleteAccount(): Boolean {
        val response = apolloClient
            .mutation(
                DeleteAccountMutation(),
            ).execute()

        // The server's Boolean is passed through as is: false is returned, not thrown, and only a
        // missing value raises the exception.
        return response
            .data
            ?.authMutations
            ?.delete
            ?: throw EmptyServerDataException("DeleteAccountMutation")
    }

    /**
     * PostStatus is translated by postsMapper into the schema's status type before the query is
     * built.
     */
    override suspend fun loadCurrentUserHasPosts(status: PostStatus): Boolean {
        val response = apolloClient
            .query(
                GetCurrentUserHasPostsQuery(
                    postStatus = Optional.present(postsMapper.toDocumentStatus(status)),
                ),
            ).execute()
        // An empty items list yields false, a non-empty one true; only a null along the path
        // throws.
        return response
            .data
            ?.postQueries
            ?.currentUserFeed
            ?.items
            ?.isNotEmpty() ?: throw EmptyServerDataException("GetUserHasPostsQuery")
    }

    override suspend fun editProfile(user: User): User {
        // Optional.present is used even when a field is null, so Apollo sends an explicit null
        // rather than omitting the argument. Nickname is the only required argument.
        val mutation = EditProfileMutation(
            avatar = Optional.present(user.userUploadedAvatar),
            city = Optional.present(user.city),
            countryCode = Optional.present(user.country?.code),
            bio = Optional.present(user.description),
            nickname = user.name,
        )

        val response = apolloClient.mutation(mutation).execute()
        // On success, the profile fragment is mapped with a null language and returned directly
        // from inside the chain. The run block is reached only when the payload is missing.
        response.data?.usersMutations?.updateProfile?.userProfileFragment
            ?.let { with(profileMapper) { it.toUser(null) } }
            ?.let { return it } ?: run {
            // Only the first error's extensions are examined. For example, statusString
            // "INVALID_ARGUMENT" raises InvalidArgumentException; any other value, or no errors at
            // all, raises EmptyServerDataException.
            val statusString = response.errors?.get(0)?.extensions?.get("statusString")
            if (statusString == "INVALID_ARGUMENT") {
                throw InvalidArgumentException("EditProfileMutation")
            } else {
                throw EmptyServerDataException("EditProfileMutation")
            }
        }
    }

    override suspend fun loadUploadUrl(): String {
        val response = apolloClient.mutation(UploadAvatarMutation()).execute()
        // uploadURL is converted with toString, so callers receive a plain String whatever scalar
        // type the schema uses.
        return response.data?.picturesMutations?.uploadByFile?.uploadURL?.toString()
            ?: throw EmptyServerDataException("UploadAvatarMutation")
    }

    override suspend fun loadUserPostsDrafts(
        pageSize: Int,
        pageNumber: Int,
        userId: String,
        language: String,
    ): UserPostList {
        // The drafts query carries only paging values. userId is used afterward, as selfUserId for
        // the mapper.
        val response = apolloClient
            .query(
                query = PostsDraftsByUserIdQuery(
                    pageNumber = pageNumber,
                    pageSize = pageSize,
                ),
            ).execute()

        return response
            .data
            ?.postQueries
            ?.currentUserFeed
            ?.postMainFeedFragment
            ?.let { postsMapper.mapUser(fragment = it, selfUserId = userId) }
            ?: throw EmptyServerDataException("PostsDraftsByUserIdQuery")
    }

    override suspend fun loadUserInfo(
        userId: String,
        language: String,
    ): User {
        val response = apolloClient
            .query(ProfileQuery(userId = userId))
            .execute()

        // The requested language is passed to the mapper here, unlike editProfile, which maps with
        // null.
        return response
            .data
            ?.userQueries
            ?.get
            ?.userProfileFragment
            ?.let { with(profileMapper) { it.toUser(language) } }
            ?: throw EmptyServerDataException("ProfileQuery")
    }

    override suspend fun addSubscription(
        appId: String,
        profileId: String,
    ) {
        val response = apolloClient
            .mutation(
                AddSubscriptionForUserMutation(
                    profileId = profileId,
                    appId = appId,
                ),
            ).execute()
        // Only the presence of addSubscriptionForUser is checked; its content is not returned.
        response
            .data
            ?.usersMutations
            ?.addSubscriptionForUser
            ?: throw EmptyServerDataException("AddSubscriptionForUserMutation")
    }

    override suspend fun loadUserPosts(
        userId: String,
        pageSize: Int,
        pageNumber: Int,
        language: String,
        connectionUserId: String,
        status: PostStatus,
    ): UserPostList {
        val response = apolloClient
            .query(
                query = PostsByUserIdQuery(
                    authorId = listOf(userId),
                    pageNumber = pageNumber,
                    pageSize = pageSize,
                    postStatus = Optional.present(postsMapper.toDocumentStatus(status)),
                ),
            ).execute()
        return response
            .data
            ?.postQueries
            ?.feed
            ?.tcPostMainFeedFragment
            ?.let { postsMapper.mapUser(fragment = it, selfUserId = language) }
            ?: throw EmptyServerDataException("PostsByUserIdQuery")
    }
}
