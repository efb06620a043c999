/*
 * Sends this device's push-notification settings to the GraphQL server as one of three Apollo
 * mutations: matches, social or news. All three share one subscription state from
 * appPushSubscriptionsSettings. When isSubscribedAll is true, the mutation carries the cached
 * sports converted to SportID, the tags from getItems and hasMore as flagman. Otherwise it sends
 * false and empty lists, so only the device token, language and on/off choice go out. The match
 * and news calls turn every failure into OperationResult.Error, the social call lets exceptions
 * escape, and setEnabled routes into the match path.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo.api.Optional
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_network.SendPushSettingsMatchMutation
import com.valvorix.core.core_network.SendPushSettingsNewsMutation
import com.valvorix.core.core_network.SendPushSettingsSocialMutation
import com.valvorix.core.core_network.mapper.LanguageMapper
import com.valvorix.core.core_network.source.ListStateSource
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.type.SportID

class PushSettingsNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val appPushSubscriptionsSettings: ListStateSource,
    private val localeMapper: LanguageMapper
) : PushSettingsNetworkSource {

    /**
     * Success needs setSettings.content.flagman to be present, whether it is true or false. A null
     * anywhere on that path gives an Error holding the first GraphQL error message, or
     * "setPushSettings" when the server sent none.
     */
    override suspend fun setPushMatchesEnabled(
        deviceId: String?,
        token: String?,
        isEnabled: Boolean,
        isSubscribedAll: Boolean
    ): OperationResult<Unit> {
        return try {
            // Computed before the branch even when isSubscribedAll is false. Each cached raw value
            // is uppercased first, so "football" reaches SportID.fromRawValue as "FOOTBALL".
            val sports = appPushSubscriptionsSettings.getCachedItems().map {
                SportID.fromRawValue(it.uppercase())
            }
            val query = if (isSubscribedAll) {
                // Optional.presentIfNotNull leaves language absent when token is null or the
                // mapper returns null, and a null deviceId is sent as an empty token.
                SendPushSettingsMatchMutation(
                    language = Optional.presentIfNotNull(token?.let { localeMapper.toLanguage(it) }),
                    token = deviceId.orEmpty(),
                    flagman = appPushSubscriptionsSettings.hasMore(),
                    sports = sports,
                    tags = appPushSubscriptionsSettings.getItems(),
                    matchesNotifications = isEnabled
                )
            } else {
                // This form keeps the device registered with the chosen enabled flag but
                // subscribes it to no sports, tags or flagman content.
                SendPushSettingsMatchMutation(
                    language = Optional.presentIfNotNull(token?.let { localeMapper.toLanguage(it) }),
                    token = deviceId.orEmpty(),
                    flagman = false,
                    sports = emptyList(),
                    tags = emptyList(),
                    matchesNotifications = isEnabled
                )
            }
            Logger.logDebug("push debug $query")
            val data = apolloClient.mutation(query).execute()
            data.data?.notificationsMutations?.setSettings?.content?.flagman?.let {
                OperationResult.Success(Unit)
            } ?: OperationResult.Error(
                NullPointerException(data.errors?.firstOrNull()?.message ?: "setPushSettings")
            )
        } catch (ex: Exception) {
            // Anything thrown while reading the cached settings, mapping the language or executing
            // the request is logged and returned as an Error, so this method does not throw to its
            // caller.
            Logger.logError(ex)
            OperationResult.Error(ex)
        }
    }

    /**
     * There is no try/catch here, so request failures reach the caller as exceptions. The returned
     * Boolean is the server's commentReply value, not the isEnabled that was sent.
     */
    override suspend fun setPushSocialEnabled(
        deviceId: String?,
        token: String?,
        isEnabled: Boolean,
        isSubscribedAll: Boolean
    ): Boolean {
        val sports = appPushSubscriptionsSettings.getCachedItems().map {
            SportID.fromRawValue(it.uppercase())
        }

        val query = if (isSubscribedAll) {
            SendPushSettingsSocialMutation(
                language = Optional.presentIfNotNull(token?.let { localeMapper.toLanguage(it) }),
                token = deviceId.orEmpty(),
                flagman = appPushSubscriptionsSettings.hasMore(),
                sports = sports,
                tags = appPushSubscriptionsSettings.getItems(),
                socialNotifications = isEnabled
            )
        } else {
            SendPushSettingsSocialMutation(
                language = Optional.presentIfNotNull(token?.let { localeMapper.toLanguage(it) }),
                token = deviceId.orEmpty(),
                flagman = false,
                sports = emptyList(),
                tags = emptyList(),
                socialNotifications = isEnabled
            )
        }

        Logger.logDebug("push debug $query")
        val data = apolloClient.mutation(query).execute()
        // If any step from data to commentReply is null, the call ends in EmptyServerDataException
        // rather than a false result.
        return data.data?.notificationsMutations?.setSettings?.social?.commentReply
            ?: throw EmptyServerDataException("SendPushSettingsSocialMutation")
    }

    /**
     * Because token is non-null here, the language always comes from localeMapper. No per-category
     * enabled flag is sent; only the subscription scope changes.
     */
    override suspend fun setPushNewsEnabled(
        deviceId: String?,
        isSubscribedAll: Boolean,
        token: String
    ): OperationResult<Unit> {
        return try {
            val projectID = localeMapper.toLanguage(token).let { Optional.presentIfNotNull(it) }

            val sports = appPushSubscriptionsSettings.getCachedItems().map {
                SportID.fromRawValue(it.uppercase())
            }

            // The empty, unsubscribed form is the default and is only replaced below when
            // isSubscribedAll is true.
            var query = SendPushSettingsNewsMutation(
                language = projectID,
                token = deviceId.orEmpty(),
                flagman = false,
                sports = emptyList(),
                tags = emptyList()
            )

            if (isSubscribedAll) {
                query = SendPushSettingsNewsMutation(
                    language = projectID,
                    token = deviceId.orEmpty(),
                    flagman = appPushSubscriptionsSettings.hasMore(),
                    sports = sports,
                    tags = appPushSubscriptionsSettings.getItems()
                )
            }

            Logger.logDebug("push debug $query")
            val data = apolloClient.mutation(query).execute()

            // Any non-null data counts as success, whatever setSettings holds; only a missing data
            // object falls back to the server's first error message.
            data.data?.let {
                OperationResult.Success(Unit)
            } ?: OperationResult.Error(
                NullPointerException(
                    data.errors?.firstOrNull()?.message
                        ?: "empty server response setPushEnabled"
                )
            )
        } catch (ex: Exception) {
            // Exceptions here are returned without being logged, unlike the match path.
            OperationResult.Error(ex)
        }
    }

    /**
     * Switches match pushes on or off with the stored push token, as the settings screen's match
     * toggle does; the language is left to the server.
     */
    override suspend fun setEnabled(
        token: String,
        areAllEnabled: Boolean,
        isSubscribed: Boolean
    ): OperationResult<Unit> = setPushMatchesEnabled(
        deviceId = token,
        token = null,
        isEnabled = areAllEnabled,
        isSubscribedAll = isSubscribed
    )
}
