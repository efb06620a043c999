/*
 * Describes a GraphQL mutation that bans the user with the given id. IdInputAdapter2 writes the
 * single id variable, and document() gives the mutation text. UsersMutationsAdapter2 decodes the
 * reply into Data. Equality, hashing and toString depend on id alone.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.IdInputAdapter2
import com.valvorix.core.core_network.adapter.UsersMutationsAdapter2

class PermanentlyBanUserMutation(
    val id: String,
) : Mutation<PermanentlyBanUserMutation.Data> {

    data class Data(
        val usersMutations: UsersMutations?,
    ) : Mutation.Data

    /**
     * ban is a plain non-null String because the document selects no subfields on ban, so the
     * result is a scalar rather than an object.
     */
    data class UsersMutations(
        val ban: String,
    )

    override fun id(): String {
        return "ee3b3d4fcf38eb581dd1ee2b9519d84f5ca7a80757b4fa6a1161c54b7329e69f"
    }

    override fun document(): String {
        return Companion.document()
    }

    override fun name(): String {
        return "PermanentlyBanUser"
    }

    /**
     * Passes this so the writer can read id; withDefaultValues is forwarded unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        IdInputAdapter2.write(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues,
        )
    }

    override fun adapter(): Adapter<Data> {
        return UsersMutationsAdapter2.obj()
    }

    // Never set, so this always reports false.
    private val flag: Boolean = false

    override val ignoreErrors: Boolean get() {
        return flag
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermanentlyBanUserMutation) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String = "PermanentlyBanUserMutation(id=$id)"

    companion object {
        fun document(): String {
            // The constructor's id is sent as the userID field of ban's input object; no fragments
            // are needed, because only the scalar result is read.
            return "mutation PermanentlyBanUser(\$id: ID!) { usersMutations { ban(input: { userID: \$id } ) } }"
        }
    }

}
