/*
 * Saves a device's push notification settings: the token, an optional language, the flagman flag,
 * sport and tag subscriptions, and whether match notifications are on.
 * UserSettingsAdapter.writeUserSettings writes the variables, and NotificationsMutationsAdapter2
 * parses the reply through obj(). The document fixes platform to ANDROID, places
 * matchesNotifications under matches.enabled, and groups flagman, sports and tags under content.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.NotificationsMutationsAdapter2
import com.valvorix.core.core_network.adapter.UserSettingsAdapter
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.SportID

/**
 * sports and tags are required lists, so an empty list is still sent as a value. language is the
 * only optional variable. For example, with language Absent and matchesNotifications true, the
 * input carries matches enabled true and no language value.
 */
class SendPushSettingsMatchMutation(
    val language: Optional<Language?> = Optional.Absent,
    val token: String,
    val flagman: Boolean,
    val sports: List<SportID>,
    val tags: List<String>,
    val matchesNotifications: Boolean,
) : Mutation<SendPushSettingsMatchMutation.Data> {
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        UserSettingsAdapter.writeUserSettings(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = NotificationsMutationsAdapter2.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    companion object {
        /** sha256 of OPERATION_DOCUMENT. */
        const val OPERATION_ID: String = "370587ea3a108de93f19066e2b07303ccb259ef46e0f1fdf10be54d5f6efe346"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "mutation SendPushSettingsMatch(\$language: Language, \$token: String!, \$flagman: Boolean!, \$sports: [SportID!]!, \$tags: [String!]!, \$matchesNotifications: Boolean!) { notificationsMutations { setSettings(input: { token: \$token platform: ANDROID language: \$language matches: { enabled: \$matchesNotifications }  content: { flagman: \$flagman sports: \$sports tags: \$tags }  } ) { content { flagman } } } }"

        const val OPERATION_NAME: String = "SendPushSettingsMatch"
    }

    /**
     * The reply reads back only content.flagman. The other settings sent in this mutation are not
     * echoed in Data.
     */
    data class Content(
        val flagman: Boolean,
    )

    data class Data(
        val notificationsMutations: NotificationsMutations,
    ) : Mutation.Data

    data class NotificationsMutations(
        val setSettings: SetSettings,
    )

    data class SetSettings(
        val content: Content,
    )
}
