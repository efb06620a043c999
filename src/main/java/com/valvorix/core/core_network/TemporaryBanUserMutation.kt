/*
 * Defines an Apollo GraphQL mutation that sets a temporary ban on a user, given the user's id and
 * an end time. MuteInputWriter writes both variables. UsersMutationsAdapter3, wrapped with obj(),
 * parses the reply into Data and UsersMutations, whose temporaryBan field holds the server's
 * string result.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.MuteInputWriter
import com.valvorix.core.core_network.adapter.UsersMutationsAdapter3

/**
 * until is typed Any because it is sent as the TimeSecond custom scalar. How it is written depends
 * on the adapters passed into serializeVariables.
 */
data class TemporaryBanUserMutation(
    val id: String,
    val until: Any,
) : Mutation<TemporaryBanUserMutation.Data> {

    private val canBeBatched: Boolean = false

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        MuteInputWriter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = UsersMutationsAdapter3.obj()

    override fun document(): String = mutationDocument

    override fun id(): String = "2c7835bfd25fb37e78be8ae09bb0d43ca7c3a1cdbb1149bc86dfa7b4fcd6efdc"

    override fun name(): String = "TemporaryBanUser"

    override val ignoreErrors: Boolean get() = canBeBatched

    /**
     * usersMutations is nullable, so callers must check it before reading temporaryBan.
     */
    data class Data(
        val usersMutations: UsersMutations?
    ): Mutation.Data

    data class UsersMutations(
        val temporaryBan: String
    )

    companion object {
        /**
         * reason is a literal inside the document rather than a variable, so callers cannot set it
         * through this class.
         */
        val mutationDocument: String
            get() = "mutation TemporaryBanUser(\$id: ID!, \$until: TimeSecond!) { usersMutations { temporaryBan(input: { userID: \$id until: \$until reason: \"\" } ) } }"
    }
}
