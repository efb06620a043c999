/*
 * Defines one GraphQL mutation for the Apollo client that asks the server to add a subscription
 * for a user and reads back a single nullable Boolean. ProfileAppVariablesAdapter writes the two
 * constructor values as variables. UsersMutationsAdapter parses the reply into the nested Data and
 * UsersMutations classes. The request text and identifier come from the companion's cached
 * DOCUMENT and OPERATION_ID. Equality and hashing on each class compare values, so two instances
 * built from the same strings are equal and hash alike.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.ProfileAppVariablesAdapter
import com.valvorix.core.core_network.adapter.UsersMutationsAdapter

class AddSubscriptionForUserMutation(val profileId: String, val appId: String) :
    Mutation<AddSubscriptionForUserMutation.Data> {

    /**
     * Only ignoreErrors reads this, and nothing in this class moves it off false.
     */
    private var batchable: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddSubscriptionForUserMutation) return false
        if (profileId != other.profileId) return false
        if (appId != other.appId) return false
        return true
    }

    /**
     * Mixes the two string hashes with the multiplier 31, so it agrees with equals; for example,
     * hashes 2 and 3 give 31*2+3 = 65.
     */
    override fun hashCode(): Int {
        var result = profileId.hashCode()
        result = 31 * result + appId.hashCode()
        return result
    }

    override fun toString(): String = "AddSubscriptionForUserMutation(profileId=$profileId, appId=$appId)"

    override fun adapter(): Adapter<Data> = UsersMutationsAdapter.obj()

    override fun document(): String = DOCUMENT

    override fun name(): String = "AddSubscriptionForUserMutation"

    override fun id(): String = OPERATION_ID

    /**
     * Variable writing is delegated to ProfileAppVariablesAdapter, which gets this instance
     * together with the writer and the unchanged withDefaultValues flag.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = ProfileAppVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)

    override val ignoreErrors: Boolean get() = batchable

    class Data(
        val usersMutations: UsersMutations?
    ) : Mutation.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (usersMutations != other.usersMutations) return false
            return true
        }

        /**
         * Kotlin's hashCode on a nullable value yields 0 for null, so a Data without
         * usersMutations still hashes.
         */
        override fun hashCode(): Int = usersMutations.hashCode()

        override fun toString(): String = "Data(usersMutations=$usersMutations)"
    }

    class UsersMutations(
        val addSubscriptionForUser: Boolean?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UsersMutations) return false
            if (addSubscriptionForUser != other.addSubscriptionForUser) return false
            return true
        }

        override fun hashCode(): Int = addSubscriptionForUser.hashCode()

        override fun toString(): String = "UsersMutations(addSubscriptionForUser=$addSubscriptionForUser)"
    }

    companion object {
        /**
         * profileId is sent as purchase_id and appId as app_id, while platform and
         * external_platform are fixed enum literals in the text, so only the two String! variables
         * change between calls.
         */
        fun document(): String =
            "mutation AddSubscriptionForUserMutation(\$profileId: String!, \$appId: String!) { usersMutations { addSubscriptionForUser(input: { platform: ANDROID purchase_id: \$profileId app_id: \$appId external_platform: ADAPTY } ) } }"

        const val OPERATION_ID: String = "79a71661c2d3ae4de5bc71237bcde74b0e75eea911079b3dbd08f75287d79539"

        /**
         * Built once when the companion initializes; document() on every instance returns this
         * cached string.
         */
        val DOCUMENT: String = document()
    }
}
