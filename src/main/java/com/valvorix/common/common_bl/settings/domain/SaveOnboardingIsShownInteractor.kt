package com.valvorix.common.common_bl.settings.domain


interface SaveOnboardingIsShownInteractor {

    /**
     * Suspend-style; the continuation receives the outcome if the call suspends.
     */
    suspend fun syncSettings(): Any?
}
