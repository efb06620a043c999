/*
 * Describes a GraphQL mutation that saves push-notification news settings for one device token.
 * The five constructor values fill the query's variables, SettingsInputAdapter.writeSettings
 * writes them, and NotificationsMutationsAdapter3 parses the reply into Data. The reply carries
 * back only content.flagman, so a caller can see the stored flag. Equality, hashing and toString
 * cover all five variables.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.type.SportID
import com.apollographql.apollo.api.Optional
import com.valvorix.core.core_network.adapter.NotificationsMutationsAdapter3
import com.valvorix.core.core_network.adapter.SettingsInputAdapter

class SendPushSettingsNewsMutation(
    val language: Optional<*>,
    val token: String,
    val flagman: Boolean,
    val sports: List<SportID>,
    val tags: List<String>
) : Mutation<SendPushSettingsNewsMutation.Data> {
    companion object {
        fun operationDocument(): String {
            // platform is fixed to ANDROID inside the document rather than passed as a variable.
            // flagman, sports and tags are nested under content, and tags is declared as a list of
            // ID even though it is held here as plain strings.
            return "mutation SendPushSettingsNews(\$language: Language, \$token: String!, \$flagman: Boolean!, \$sports: [SportID!]!, \$tags: [ID!]!) { notificationsMutations { setSettings(input: { token: \$token platform: ANDROID language: \$language content: { flagman: \$flagman sports: \$sports tags: \$tags }  } ) { content { flagman } } } }"
        }
    }

    override fun document(): String {
        return operationDocument()
    }

    override fun name(): String {
        return "SendPushSettingsNews"
    }

    override fun id(): String {
        return "e84919f4ca683b56d4bb3b3285b98464713295f90ba5e9b19aa72d07d682b306"
    }

    private var isFlagSet: Boolean = false

    /**
     * Reads isFlagSet, which is initialised to false.
     */
    override val ignoreErrors: Boolean get() {
        return isFlagSet
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Delegates all variable writing and passes withDefaultValues through unchanged.
        SettingsInputAdapter.writeSettings(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    override fun adapter(): Adapter<Data> {
        return NotificationsMutationsAdapter3.obj()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendPushSettingsNewsMutation) return false

        if (language != other.language) return false
        if (token != other.token) return false
        if (flagman != other.flagman) return false
        if (sports != other.sports) return false
        if (tags != other.tags) return false

        return true
    }

    override fun hashCode(): Int {
        // The list hashes depend on element order, matching list equality in equals. For example,
        // sports [A, B] and [B, A] make two mutations unequal, and they usually hash differently
        // too.
        var result = language.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + flagman.hashCode()
        result = 31 * result + sports.hashCode()
        result = 31 * result + tags.hashCode()
        return result
    }

    override fun toString(): String {
        return "SendPushSettingsNewsMutation(language=$language, token=$token, flagman=$flagman, sports=$sports, tags=$tags)"
    }

    /**
     * Unlike EditCommentMutation.Data, every nested level here is non-nullable, so a parsed result
     * must contain setSettings.content.flagman.
     */
    data class Data(
        val notificationsMutations: SendPushSettingsNewsMutation.SendPushSettingsNotificationsMutations
    ) : Operation.Data

    data class NotificationsMutations(
        val setSettings: SetSettings
    )

    data class SetSettings(
        val content: Content
    )

    data class Content(
        val flagman: Boolean
    )
    data class SendPushSettingsNewsContent(
        val flagman: Boolean,
    )

    data class SendPushSettingsNotificationsMutations(
        val setSettings: SetSettings,
    )

}
