/*
 * Declares the suspend contract that turns a FeedIntent into a share link string for a page,
 * wrapped in OperationResult.
 */
package com.valvorix.common.common_bl.page.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.FeedIntent

/**
 * Suspend-style contract: the Object result is either the loaded value or Kotlin's
 * COROUTINE_SUSPENDED marker.
 */
interface GetPageShareLinkInteractor {

    suspend fun fetchPage(feedIntent: FeedIntent): OperationResult<String>
}
