/*
 * Describes one GraphQL mutation that sets whether a match subscription is enabled for a match ID
 * in a given language, and holds the typed tree that its response parses into. serializeVariables
 * writes the three constructor values as variables. adapter() reads the server reply into Data,
 * and id(), document() and name() give the client the fixed strings from the companion object.
 * Data, NotificationsMutations, SubscribeToStat and Match mirror the selection set in
 * OPERATION_DOCUMENT level by level. A change to the document therefore needs a matching change to
 * these classes and to the adapters that build them.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.Language

/**
 * Two instances with equal id, enabled and language are equal and hash alike, so they count as the
 * same operation wherever operations are compared or stored by value.
 */
class SubscribeMatchMutation(
    val id: kotlin.String,
    val enabled: Boolean,
    val language: Language
) : com.apollographql.apollo3.api.Mutation<SubscribeMatchMutation.Data> {
    override fun id(): kotlin.String = OPERATION_ID

    override fun document(): kotlin.String = OPERATION_DOCUMENT

    override fun name(): kotlin.String = OPERATION_NAME

    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        withDefaultValues: kotlin.Boolean
    ) {
        // The whole instance is passed, so that adapter takes id, enabled and language from it;
        // the variable names it writes have to agree with those declared in OPERATION_DOCUMENT.
        com.valvorix.core.core_network.adapter.LanguageSettingsInputAdapter.writeLanguageSettingsInput(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues
        )
    }

    /**
     * Response parsing goes through the notifications adapter wrapped as an object adapter, in
     * its default (unbuffered) form.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = com.apollographql.apollo3.api.Adapters.obj(
        com.valvorix.core.core_network.adapter.NotificationsMutationsAdapter
    )

    override val ignoreErrors: kotlin.Boolean get() = skipped

    /**
     * Never set to true within this class, so ignoreErrors always reports false here.
     */
    private var skipped = false

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is SubscribeMatchMutation) return false
        if (id != other.id) return false
        if (enabled != other.enabled) return false
        if (language != other.language) return false
        return true
    }

    /**
     * Worked example using the standard JVM hashes: id "7" hashes to 55 and true hashes to 1231,
     * giving 31 * 55 + 1231 = 2936 before the language's hash is folded in the same way.
     */
    override fun hashCode(): kotlin.Int {
        var result = id.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + language.hashCode()
        return result
    }

    override fun toString(): kotlin.String =
        "SubscribeMatchMutation(id=$id, enabled=$enabled, language=$language)"

    companion object {
        val OPERATION_ID: kotlin.String =
            "1a6bcd52cf29dda4a42acce799951fab8be453f4eacdee691d58d31c483319ef"

        /**
         * The getter rebuilds the string on each access. Each ${'$'} yields a literal dollar sign,
         * so the server sees $id, $enabled and $language, with $id sent as the input field
         * matchID.
         */
        val OPERATION_DOCUMENT: kotlin.String
            get() = "mutation SubscribeMatchMutation(${'$'}id: ID!, ${'$'}enabled: Boolean!, ${'$'}language: Language!) { notificationsMutations { subscribeToStat(input: { matches: { enabled: ${'$'}enabled matchID: ${'$'}id }  language: ${'$'}language } ) { matches { matchID enabled } } } }"

        val OPERATION_NAME: kotlin.String = "SubscribeMatchMutation"
    }

    class Data(val notificationsMutations: NotificationsMutations) :
        com.apollographql.apollo3.api.Operation.Data {
        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (notificationsMutations != other.notificationsMutations) return false
            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = notificationsMutations.hashCode()
            return result
        }

        override fun toString(): kotlin.String = "Data(notificationsMutations=$notificationsMutations)"
    }

    class NotificationsMutations(val subscribeToStat: SubscribeToStat) {
        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is NotificationsMutations) return false
            if (subscribeToStat != other.subscribeToStat) return false
            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = subscribeToStat.hashCode()
            return result
        }

        override fun toString(): kotlin.String = "NotificationsMutations(subscribeToStat=$subscribeToStat)"
    }

    /**
     * matches is null when the reply carries no list; hashCode then uses 0 for it, and equals
     * treats two null lists as equal.
     */
    class SubscribeToStat(val matches: kotlin.collections.List<Match>?) {
        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is SubscribeToStat) return false
            if (matches != other.matches) return false
            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = matches?.hashCode() ?: 0
            return result
        }

        override fun toString(): kotlin.String = "SubscribeToStat(matches=$matches)"
    }

    class Match(val matchID: kotlin.String, val enabled: Boolean) {
        override fun equals(other: kotlin.Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is Match) return false
            if (matchID != other.matchID) return false
            if (enabled != other.enabled) return false
            return true
        }

        override fun hashCode(): kotlin.Int {
            var result = matchID.hashCode()
            result = 31 * result + enabled.hashCode()
            return result
        }

        override fun toString(): kotlin.String = "Match(matchID=$matchID, enabled=$enabled)"
    }
}
