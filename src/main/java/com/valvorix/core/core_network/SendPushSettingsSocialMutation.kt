/*
 * Describes the SendPushSettingsSocial GraphQL mutation, which sends a push token's notification
 * settings. ProfileInputAdapter writes the six constructor fields as variables. The document maps
 * socialNotifications to social.commentReply and places flagman, sports and tags under content,
 * while platform is fixed to ANDROID in the text. NotificationsMutationsAdapter4 reads the reply
 * into Data, which echoes back the stored flagman and commentReply values.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.SportID
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.NotificationsMutationsAdapter4
import com.valvorix.core.core_network.adapter.ProfileInputAdapter
import com.valvorix.core.core_network.type.Language

/**
 * Only language is Optional and nullable, matching the document's nullable Language variable.
 * sports and tags must be non-null lists of non-null items, but they may be empty.
 */
data class SendPushSettingsSocialMutation(
    val language: Optional<Language?>,
    val token: String,
    val flagman: Boolean,
    val sports: List<SportID>,
    val tags: List<String>,
    val socialNotifications: Boolean
) : Mutation<SendPushSettingsSocialMutation.Data> {
    override fun name(): String = "SendPushSettingsSocial"

    override fun document(): String = mutationDocument

    override fun adapter(): Adapter<SendPushSettingsSocialMutation.Data> = NotificationsMutationsAdapter4.obj()

    override fun id(): String = "56c23fdb4bd9828287caeda633c7964ac0ba30c0211ed387eb0a5838dad27abc"

    override val ignoreErrors: Boolean get() = false

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        ProfileInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    companion object {
        /**
         * tags is declared [ID!]! in the document while the Kotlin field is List<String>, so each
         * tag string is sent as a GraphQL ID.
         */
        val mutationDocument: String
            get() = "mutation SendPushSettingsSocial(${'$'}language: Language, ${'$'}token: String!, ${'$'}flagman: Boolean!, ${'$'}sports: [SportID!]!, ${'$'}tags: [ID!]!, ${'$'}socialNotifications: Boolean!) { notificationsMutations { setSettings(input: { token: ${'$'}token platform: ANDROID language: ${'$'}language social: { commentReply: ${'$'}socialNotifications }  content: { flagman: ${'$'}flagman sports: ${'$'}sports tags: ${'$'}tags }  } ) { content { flagman } social { commentReply } } } }"
      }

    data class Social(
        val commentReply: Boolean
    )

    data class Content(
        val flagman: Boolean
    )

    /**
     * Every level of this reply is declared non-null, so a parsed Data always carries both
     * content.flagman and social.commentReply.
     */
    data class Data(
        val notificationsMutations: NotificationsMutations
    ) : Mutation.Data

    data class SetSettings(
        val content: Content,
        val social: Social
    )

    data class NotificationsMutations(
        val setSettings: SetSettings
    )
    data class SendPushSettingsData(
        val notificationsMutations: NotificationsMutations,
    )

}
