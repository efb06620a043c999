/*
 * One suspending call with no arguments, returning a String inside an OperationResult.
 */
package com.valvorix.feature.feature_profile.domain.interactor.rules

import com.valvorix.common.common_models.domain.OperationResult

/**
 * Suspending call that loads the rules content for display.
 */
interface RulesInteractor {
    suspend fun loadRules(): OperationResult<String>
}
