/*
 * Sends an Apollo GraphQL mutation that switches one match subscription on or off, then reads the
 * match state the server returns to decide whether the call succeeded. Errors never escape as
 * exceptions; success carries the requested flag, and any mismatch or thrown exception becomes an
 * Error.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.SubscribeMatchMutation
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.source.ToggleSource

class SubscriptionsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val localeMapper: LanguageMapper,
) : ToggleSource {
    override suspend fun setEnabled(itemId: String, enabled: Boolean, locale: String): OperationResult<Boolean> {
        return try {
            val response = apolloClient.mutation(
                mutation = SubscribeMatchMutation(
                    id = itemId,
                    enabled = enabled,
                    language = localeMapper.toLanguage(locale),
                ),
            ).execute()

            // Only a returned match whose matchID equals itemId and whose enabled flag equals the
            // requested value counts as success. Missing data, no such match, or a different flag
            // all compare null or a wrong value with enabled and give false.
            val isEnabled = response.data?.notificationsMutations?.subscribeToStat?.matches?.firstOrNull { match ->
                match?.matchID == itemId
            }?.enabled == enabled

            if (isEnabled) {
                OperationResult.Success(enabled)
            } else {
                // Only the first GraphQL error message is attached; with no errors the template
                // prints "null".
                val error = response.errors?.firstOrNull()?.message
                OperationResult.Error(
                    EmptyServerDataException("changeMatchSubscriptionStatus $error"),
                )
            }
        } catch (e: Exception) {
            // Failures thrown by execute() or the mapper are returned as Error, not rethrown.
            OperationResult.Error(e)
        }
    }
}
