/*
 * Defines a GraphQL mutation with no variables that deletes the account and reads back a single
 * delete flag. The client gets the text from document(), writes nothing in serializeVariables, and
 * parses the reply through adapter() into Data, whose authMutations field can be null.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.AuthMutationsAdapter

class DeleteAccountMutation : Mutation<DeleteAccountMutation.Data> {
    private val skipped = false

    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // This mutation has no variables
    }

    override fun adapter(): Adapter<Data> = AuthMutationsAdapter.obj()

    override fun document(): String = Companion.document()

    /**
     * This always reads the constant false held in skipped.
     */
    override val ignoreErrors: Boolean get() = skipped

    override fun name(): String = "DeleteAccount"

    /**
     * The mutation holds no state, so any two instances are equal, and hashCode uses the class so
     * equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other != null && other is DeleteAccountMutation

    override fun hashCode(): Int = DeleteAccountMutation::class.hashCode()

    override fun id(): String = "b46f46023ad83055277525714c46e9361c1bc56c3e973e6672da9b5b1eb2b604"

    data class Data(
        val authMutations: AuthMutations?,
    ) : com.apollographql.apollo3.api.Operation.Data

    data class AuthMutations(
        val delete: Boolean,
    )

    companion object {
        fun document(): String = "mutation DeleteAccount { authMutations { delete } }"
    }
    data class DeleteAccountData(
        val authMutations: AuthMutations?,
    )

}
