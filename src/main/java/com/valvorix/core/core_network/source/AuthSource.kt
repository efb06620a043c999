/*
 * Declares two suspending calls, each wrapping its result in OperationResult: login yields
 * PostWithMatches and register yields NewsDetailsData.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.NewsDetailsData
import com.valvorix.core.core_network.models.PostWithMatches

/**
 * Suspending login and registration.
 */
interface AuthSource {

    suspend fun login(id: String, token: String, userToken: String): OperationResult<PostWithMatches>

    suspend fun register(newsId: String, language: String, authorId: String): OperationResult<NewsDetailsData>
}
