/*
 * Runs a vote for the signed-in user and broadcasts each successful outcome to listeners in the
 * same process. makeVote checks login and calls the repository. It then builds a rating model from
 * the chosen vote and the returned Int, emits that model on a shared flow and returns it.
 * Subscribers get a filtered view of that flow for one content type.
 */
package com.valvorix.features.feature_vote_core.domain.interactor

import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_settings.data.user.UserDataSource
import com.valvorix.features.feature_vote_core.domain.VoteRequest
import com.valvorix.features.feature_vote_core.domain.repository.VoteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class VoteInteractorImpl(
    private val voteRepository: VoteRepository,
    private val userDataLocalSource: UserDataSource,
    private val dispatcherProvider: DispatcherProvider,
) : VoteInteractor {

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value. Votes made while nobody collects are lost, and late subscribers never see earlier
     * votes.
     */
    private val voteChanges = MutableSharedFlow<VoteRequest>()

    override suspend fun makeVote(
        contentId: String,
        contentType: ContentType,
        voteResult: VoteResult,
        currentVoteRatingModel: VoteRatingModel,
        selfNotificationsFilter: String,
    ): OperationResult<VoteRatingModel> = withContext(dispatcherProvider.defaultDispatcher) {
        // An empty user from the local source counts as logged out, and the call fails with
        // NotAuthException before any network request.
        if (userDataLocalSource.getUser().isEmpty()) {
            return@withContext OperationResult.Error(NotAuthException())
        }

        val operationResult = voteRepository.makeVote(
            contentId = contentId,
            contentType = contentType,
            voteResult = voteResult,
        )
        // The error is rewrapped so that the result type becomes OperationResult<VoteRatingModel>.
        // Events are published only on success, and the caller's result waits until the emit
        // returns.
        when (operationResult) {
            is OperationResult.Error -> OperationResult.Error(operationResult.error)
            is OperationResult.Success -> {
                val voteRatingModel = VoteRatingModel(voteResult, operationResult.data)
                publishVoteResult(
                    contentId = contentId,
                    contentType = contentType,
                    selfFilter = selfNotificationsFilter,
                    voteRatingModel = voteRatingModel
                )
                OperationResult.Success(voteRatingModel)
            }
        }
    }

    private suspend fun publishVoteResult(
        contentId: String,
        contentType: ContentType,
        selfFilter: String,
        voteRatingModel: VoteRatingModel,
    ) = withContext(dispatcherProvider.defaultDispatcher) {
        voteChanges.emit(
            VoteRequest(
                contentId = contentId,
                contentType = contentType,
                selfFilter = selfFilter,
                voteRatingModel = voteRatingModel,
            )
        )
    }

    /**
     * Example: a screen subscribing with filter "A" and content id "42" gets a vote on "42" of the
     * same type sent with filter "B", but not its own vote sent with "A". With an empty content id
     * it gets votes for every id of that type.
     */
    override fun subscribeToVoteChanges(
        contentId: String,
        contentType: ContentType,
        selfNotificationsFilter: String,
    ): Flow<VoteRequest> = voteChanges
        .asSharedFlow()
        // Empty filters match everything; otherwise events with the same filter or another content id are skipped
        .filter { voteRequest ->
            (selfNotificationsFilter.isEmpty() || voteRequest.selfFilter != selfNotificationsFilter)
                    && voteRequest.contentType == contentType
                    && (
                    contentId.isEmpty()
                            || voteRequest.contentId == contentId
                    )
        }
        .flowOn(dispatcherProvider.defaultDispatcher)
}
