/*
 * Every call is a suspend function that carries the token and language along with one group of
 * flags, and wraps the outcome in an OperationResult.
 */
package com.valvorix.common.common_main.push

import com.valvorix.common.common_models.domain.OperationResult

/** Sends the push settings of this device's token to the server. */
interface PushSettingsRepository {

    suspend fun setPushMatchesEnabled(
        token: String,
        language: String,
        pushEnableAll: Boolean,
        pushEnableMatches: Boolean,
    ): OperationResult<Unit>

    /**
     * Unlike its two siblings, this call's result carries a Boolean.
     */
    suspend fun setPushSocialEnabled(
        token: String,
        language: String,
        social: Boolean,
        newsOn: Boolean,
    ): OperationResult<Boolean>

    suspend fun setPushNewsEnabled(
        token: String,
        language: String,
        pushEnableNews: Boolean,
    ): OperationResult<Unit>
}
