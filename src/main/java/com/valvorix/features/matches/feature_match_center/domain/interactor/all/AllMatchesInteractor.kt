/*
 * Declares a single suspending query whose Boolean answer arrives wrapped in an OperationResult.
 */
package com.valvorix.features.matches.feature_match_center.domain.interactor.all

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Whether the swipe menu hint should still be shown.
 */
interface AllMatchesInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
