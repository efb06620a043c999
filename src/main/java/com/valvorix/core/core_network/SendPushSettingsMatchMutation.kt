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
        const val OPERATION_ID: String = "76d594ae87d3f40148907b9c1f5fc686a76d9081d69d5a2018b6a27da99f140d"

        /** Selections read back from the response adapters. */
        const val OPERATION_DOCUMENT: String = "mutation SendPushSettingsMatch(\$language: Language, \$token: String!, \$flagman: Boolean!, \$sports: [SportID!]!, \$tags: [String!]!, \$matchesNotifications: Boolean!) { notificationsMutations { notificationsMutations { subscribeToStat { matches { matchID enabled } } } } }"

        const val OPERATION_NAME: String = "SendPushSettingsMatch"
    }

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
