/*
 * Describes one Apollo GraphQL mutation that sends a Facebook auth token and reads back a sign-in
 * result. Apollo reads the document text, operation id and name from this object, writes the token
 * variable through AuthTokenVariablesAdapter, and parses the response through
 * AuthMutationsAdapter2 into the nested Data, AuthMutations and FacebookSignin classes. Equality,
 * hashing and toString all use only authToken.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.AuthMutationsAdapter2
import com.valvorix.core.core_network.adapter.AuthTokenVariablesAdapter
import com.valvorix.core.core_network.fragment.AuthResultFragment

class FacebookAuthMutation(val authToken: String) :Mutation<FacebookAuthMutation.Data>{
    companion object QueryDocument{
        /**
         * Both fragment definitions follow the operation in the same string because the operation
         * spreads AuthResult, which in turn spreads UserShortDataFragment; removing either
         * definition leaves a spread with no matching fragment.
         */
        fun queryString(): String = "mutation FacebookAuth(\$authToken: String!) { authMutations { facebookSignin(authToken: \$authToken) { __typename ...AuthResult } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment AuthResult on UserSigninResult { newUser session { token user { __typename ...UserShortDataFragment } } }"
    }

    /**
     * Never changes from false, so ignoreErrors below is always false for this mutation.
     */
    private val _isDeferred: Boolean = false

    override fun id(): String = "1ea2440849a4237a24ab0b9529122d5e7614980c0f085a369d3e04da1654291f"

    override fun document(): String = queryString()

    override fun name(): String = "FacebookAuth"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = AuthTokenVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaults)

    override fun adapter(): Adapter<Data> = AuthMutationsAdapter2.obj()

    override fun equals(other: Any?): Boolean {
        if(this===other) return true
        if(other !is FacebookAuthMutation) return false
        if(authToken != other.authToken) return false
        return true
    }

    override fun hashCode(): Int = authToken.hashCode()

    override fun toString(): String = "FacebookAuthMutation(authToken=$authToken)"

    override val ignoreErrors: Boolean get() = _isDeferred

    data class Data(
        val authMutations: AuthMutations?): Operation.Data

    data class AuthMutations(
        val facebookSignin: FacebookSignin)

    /**
     * The sign-in data sits in authResult, parsed from the AuthResult fragment, next to the raw
     * __typename.
     */
    data class FacebookSignin(
        val __typename: String,
        val authResult: AuthResultFragment)
}
