/*
 * Suspend contract whose syncSettings call takes no argument and reports only completion through
 * OperationResult<Unit>.
 */
package com.valvorix.common.common_bl.settings.domain

import com.valvorix.common.common_models.domain.OperationResult

interface SaveOnboardingIsShownInteractor {

    /**
     * Suspend-style; the continuation receives the outcome if the call suspends.
     */
    suspend fun syncSettings(): OperationResult<Unit>
}
