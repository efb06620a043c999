/*
 * Defines the GraphQL mutation that signs in with a Google token and returns the server's sign-in
 * result. AuthTokenAdapter.writeAuthToken writes the token as the only variable.
 * AuthMutationsAdapter4 parses the reply into Data, AuthMutations and GoogleSignin, the last
 * holding __typename and the AuthResultFragment data. Data.authMutations may be null, but once it
 * is present googleSignin is non-null. DOCUMENT carries the mutation together with the two
 * fragments it depends on.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.AuthMutationsAdapter4
import com.valvorix.core.core_network.adapter.AuthTokenAdapter
import com.valvorix.core.core_network.fragment.AuthResultFragment

/**
 * Equality, hashing and toString all depend only on authToken, so two instances with the same
 * token are interchangeable as keys.
 */
class GoogleAuthMutation(val authToken: String) : Mutation<GoogleAuthMutation.Data> {

    private var batchable: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GoogleAuthMutation) return false
        if (authToken != other.authToken) return false
        return true
    }

    override fun hashCode(): Int = authToken.hashCode()

    override fun toString(): String = "GoogleAuthMutation(authToken=$authToken)"

    override fun adapter(): Adapter<Data> = AuthMutationsAdapter4.obj()

    override fun document(): String = DOCUMENT

    override fun name(): String = "GoogleAuth"

    override fun id(): String = OPERATION_ID

    /**
     * Delegates writing to AuthTokenAdapter and passes along this instance, the writer, the scalar
     * adapters and the withDefaultValues flag unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = AuthTokenAdapter.writeAuthToken(writer, this, customScalarAdapters, withDefaultValues)

    override val ignoreErrors: Boolean get() = batchable

    /**
     * Data compares authMutations with !=, which calls the overridden equals of the nested
     * classes, so whole response trees compare by value.
     */
    class Data(
        val authMutations: AuthMutations?
    ) : Mutation.Data {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (authMutations != other.authMutations) return false
            return true
        }

        override fun hashCode(): Int = authMutations.hashCode()

        override fun toString(): String = "Data(authMutations=$authMutations)"
    }

    class AuthMutations(
        val googleSignin: GoogleSignin
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AuthMutations) return false
            if (googleSignin != other.googleSignin) return false
            return true
        }

        override fun hashCode(): Int = googleSignin.hashCode()

        override fun toString(): String = "AuthMutations(googleSignin=$googleSignin)"
    }

    /**
     * The property authResult holds the parsed AuthResult fragment as an AuthResultFragment, and
     * both it and __typename take part in equals and hashCode.
     */
    class GoogleSignin(
        val __typename: String,
        val authResult: AuthResultFragment
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GoogleSignin) return false
            if (__typename != other.__typename) return false
            if (authResult != other.authResult) return false
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + authResult.hashCode()
            return result
        }

        override fun toString(): String = "GoogleSignin(__typename=$__typename, authResult=$authResult)"
    }

    companion object {
        /**
         * AuthResult spreads UserShortDataFragment inside session.user, so both fragment
         * definitions have to stay in this string for the spread to resolve; GraphQL does not care
         * in which order they appear.
         */
        fun document(): String =
            "mutation GoogleAuth(\$authToken: String!) { authMutations { googleSignin(authToken: \$authToken) { __typename ...AuthResult } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment AuthResult on UserSigninResult { newUser session { token user { __typename ...UserShortDataFragment } } }"

        const val OPERATION_ID: String =
            "9129ba9e5fe0670eef4386ad5c08bf9f588278003d9d17ac8c6102a20f42c554"

        /**
         * Cached once when the companion initializes; document() returns this value, while id()
         * returns OPERATION_ID.
         */
        val DOCUMENT: String = document()
    }
}
