/*
 * Files a complaint about a piece of content through a GraphQL mutation and converts the returned
 * status into ComplaintStatus. CommentMapper turns content types into the server's object class
 * for both the reported object and its optional parent, and ComplaintStatusMapper maps the status.
 * Posts are handled differently from other types: a missing status or any exception for a POST
 * resolves to Success(OPEN), while other types get OperationResult.Error.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.ComplaintMutation
import com.valvorix.core.core_network.mapper.CommentMapper
import com.valvorix.core.core_network.mapper.ComplaintStatusMapper
import com.valvorix.core.core_network.source.ContentReportSource

internal class ComplaintsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val commentsMapper: CommentMapper,
    private val complaintsMapper: ComplaintStatusMapper,
) : ContentReportSource {
    override suspend fun reportContent(
        objectId: String,
        objectType: ContentType,
        parentObjectId: String,
        parentObjectType: ContentType?,
        reason: String
    ): OperationResult<ComplaintStatus> {
        return try {
            val mapObjectClass = commentsMapper.mapObjectClass(objectType)
            val apolloResponse = apolloClient.mutation(
                mutation = ComplaintMutation(
                    id = objectId,
                    objectClass = mapObjectClass,
                    parentObjectId = Optional.presentIfNotNull(parentObjectId),
                    parentObjectClass = Optional.presentIfNotNull(parentObjectType?.let {
                        commentsMapper.mapObjectClass(
                            it
                        )
                    }),
                    reason = reason
                )
            ).execute()

            val apolloStatus =
                apolloResponse.data?.complaintsMutations?.createComplaint?.status

            // A null here arises when the mapper returns null, for example if the status is
            // missing from the response.
            val complaintStatus = complaintsMapper.toComplaintStatus(apolloStatus)

            if (complaintStatus == null) {
                // Example: reporting a COMMENT with no mapped status returns
                // Error(EmptyServerDataException), while reporting a POST in the same case returns
                // Success(OPEN).
                if (objectType != ContentType.POST) {
                    OperationResult.Error(
                        exception = EmptyServerDataException(
                            message = "ComplaintQueryMutation"
                        )
                    )
                } else {
                    OperationResult.Success(ComplaintStatus.OPEN)
                }
            } else {
                OperationResult.Success(complaintStatus)
            }
        } catch (
            e: Exception
        ) {
            // For a POST even a thrown exception is reported as an OPEN complaint, so the caller
            // cannot tell a failed post report from a successful one.
            if (objectType == ContentType.POST) {
                OperationResult.Success(ComplaintStatus.OPEN)
            } else {
                OperationResult.Error(e)
            }
        }
    }
}
