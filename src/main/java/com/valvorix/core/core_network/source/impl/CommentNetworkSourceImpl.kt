/*
 * Sends comment mutations through Apollo for content identified by an object id and a ContentType,
 * which CommentMapper turns into the server's object class. The two Unit methods delete or edit a
 * comment. They throw EmptyServerDataException when the response lacks the affected id, and they
 * let execution errors propagate. The two result-returning methods create a comment, with or
 * without a parent, and map the returned fragment through the mapper. They turn both missing data
 * and any thrown Exception into OperationResult.Error.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.core.core_network.CreateCommentMutation
import com.valvorix.core.core_network.DeleteCommentMutation
import com.valvorix.core.core_network.EditCommentMutation
import com.valvorix.core.core_network.mapper.CommentMapper
import com.valvorix.core.core_network.source.CommentReactionSource

internal class CommentNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commentsMapper: CommentMapper,
) : CommentReactionSource {
    
    /**
     * Deletes the given comment; the returned id is only checked for presence and is then
     * discarded.
     */
    override suspend fun addReaction(objectId: String, commentId: String, objectType: ContentType) {
        apolloClient.mutation(
            DeleteCommentMutation(
                commentId = commentId,
                objectId = objectId,
                objectClass = commentsMapper.mapObjectClass(objectType),
            )
        ).execute().data?.commentsMutations?.delete?.id ?: throw com.valvorix.common.common_models.domain.errors.EmptyServerDataException("DeleteCommentMutation")
    }

    /**
     * Replaces the comment's text; as with the delete path, a missing editText id throws instead
     * of returning an error result.
     */
    override suspend fun updateReaction(objectId: String, commentId: String, objectType: ContentType, text: String) {
        apolloClient.mutation(
            EditCommentMutation(
                commentId = commentId,
                objectId = objectId,
                objectClass = commentsMapper.mapObjectClass(objectType),
                text = text,
            )
        ).execute().data?.commentsMutations?.editText?.id ?: throw com.valvorix.common.common_models.domain.errors.EmptyServerDataException("EditCommentMutation")
    }

    /**
     * Creates a comment, as a reply when parentComment is non-null: its id becomes a present
     * parentId, while null leaves the argument absent.
     */
    override suspend fun reportComment(objectId: String, objectType: ContentType, parentComment: CommentModel?, text: String): OperationResult<CommentResponseModel> = try {
        apolloClient.mutation(
            CreateCommentMutation(
                objectClass = commentsMapper.mapObjectClass(objectType),
                objectId = objectId,
                parentId = Optional.presentIfNotNull(parentComment?.id),
                text = text,
            )
        )
            .execute()
            .data
            ?.commentsMutations
            ?.create
            ?.commentFragment
            .run {
                // Here this may be null when the response has no fragment; a null result from
                // toComment becomes an Error carrying EmptyServerDataException.
                commentsMapper
                    .toComment(this)
                    ?.let {
                        OperationResult.Success<CommentResponseModel>(it)
                    }
                    ?: OperationResult.Error(com.valvorix.common.common_models.domain.errors.EmptyServerDataException("CreateCommentMutation"))
            }
    } catch (e: Exception) {
        // Network, parsing and mapping exceptions raised inside the try all end up here instead of
        // reaching the caller.
        OperationResult.Error(e)
    }

    /**
     * Creates a comment without passing parentId, so the mutation's own default applies, and maps
     * the result to ParentCommentModel through toCommentItem.
     */
    override suspend fun removeReaction(objectId: String, objectType: ContentType, text: String): OperationResult<ParentCommentModel> = try {
        apolloClient.mutation(
            CreateCommentMutation(
                objectClass = commentsMapper.mapObjectClass(objectType),
                objectId = objectId,
                text = text,
            )
        )
            .execute()
            .data
            ?.commentsMutations
            ?.create
            ?.commentFragment
            .run {
                commentsMapper
                    .toCommentItem(this)
                    ?.let {
                        OperationResult.Success<ParentCommentModel>(it)
                    }
                    ?: OperationResult.Error(com.valvorix.common.common_models.domain.errors.EmptyServerDataException("CreateCommentMutation"))
            }
    } catch (e: Exception) {
        OperationResult.Error(e)
    }
}
