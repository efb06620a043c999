/*
 * Domain-side entry point for loading a match header. It adds no logic and forwards each id to the
 * MatchHeaderInteractorParams implementation, which the module binds to MatchHeaderRepositoryImpl.
 */
package com.valvorix.features.match.feature_match_header.domain.interactor

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.MatchHeaderData

class MatchHeaderInteractorImpl(
    private val repository: MatchHeaderInteractorParams,
) : MatchHeaderInteractor {

    override suspend fun fetchMatchHeader(id: String): OperationResult<MatchHeaderData> {
        return repository.loadMatchHeader(id = id)
    }
}
