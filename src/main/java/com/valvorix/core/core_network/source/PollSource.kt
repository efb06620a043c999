/*
 * Declares one suspending call that takes a poll id and returns BlogInfoModel wrapped in
 * OperationResult.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.content_subscriptions.BlogInfoModel

/**
 * Suspending fetch of a single poll by id.
 */
interface PollSource {

    suspend fun fetchPoll(pollId: String): OperationResult<BlogInfoModel>
}
