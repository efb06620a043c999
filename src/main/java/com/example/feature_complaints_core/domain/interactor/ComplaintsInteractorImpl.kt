/*
 * Sends a complaint about a piece of content on the default dispatcher, skips the repository when
 * the stored user is empty and rewraps the repository's outcome.
 */
package com.example.feature_complaints_core.domain.interactor

import com.example.feature_complaints_core.domain.repository.ComplaintsRepository
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_settings.data.user.UserDataSource
import kotlinx.coroutines.withContext

class ComplaintsInteractorImpl(
    private val complaintsRepository: ComplaintsRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val userDataLocalSource: UserDataSource
) : ComplaintsInteractor {

    override suspend fun makeComplaint(
        id: String,
        type: ContentType,
        parentItemId: String?,
        parentItemType: ContentType?,
        reason: String
    ): OperationResult<ComplaintStatus> {
        // All of the work, including the user lookup, runs on the default dispatcher, and the
        // caller suspends until it finishes.
        return withContext(dispatcherProvider.defaultDispatcher) {
            // When getUser() is empty, the call returns Success(OPEN) without contacting the
            // repository, so callers cannot tell this apart from an accepted complaint.
            if(userDataLocalSource.getUser().isEmpty()) OperationResult.Success(ComplaintStatus.OPEN)
            else when (val result =
                complaintsRepository.makeComplaint(
                    id,
                    type,
                    parentItemId,
                    parentItemType,
                    reason
                )
            ) {
                is OperationResult.Success -> {
                    // Success and Error are rebuilt rather than passed through, keeping the
                    // original value and error.
                    OperationResult.Success(result.value)
                }

                is OperationResult.Error -> OperationResult.Error(result.error)
            }
        }
    }
}
