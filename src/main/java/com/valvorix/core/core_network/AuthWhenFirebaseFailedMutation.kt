/*
 * Describes one GraphQL email-and-password sign-in mutation for Apollo. The two constructor values
 * become the operation's variables, and the reply is parsed into nested Data types that end in an
 * AuthResultFragment. Apollo asks the instance for its document text, name and id. It writes the
 * variables through CredentialsInputAdapter and decodes the reply through the object adapter from
 * AuthMutationsAdapter3.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.AuthMutationsAdapter3
import com.valvorix.core.core_network.adapter.CredentialsInputAdapter
import com.valvorix.core.core_network.fragment.AuthResultFragment

data class AuthWhenFirebaseFailedMutation(
    val email: String,
    val passsword: String,
) : Mutation<AuthWhenFirebaseFailedMutation.Data> {

    companion object {
        /**
         * The operation declares the variable as passsword and passes it to the server argument
         * password, so the variable name here has to match what CredentialsInputAdapter writes.
         * Both fragment definitions are appended because AuthResult spreads UserShortDataFragment.
         */
        val document: String
            get() = """mutation AuthWhenFirebaseFailed(${'$'}email: String!, ${'$'}passsword: String!) { authMutations { emailPasswordSignin(email: ${'$'}email, password: ${'$'}passsword) { __typename ...AuthResult } } }  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }  fragment AuthResult on UserSigninResult { newUser session { token user { __typename ...UserShortDataFragment } } }""".trimIndent()
    }

    /**
     * authMutations may be null in a reply, while a present value always carries a sign-in result
     * with its typename.
     */
    data class Data(val authMutations: AuthMutations?) : Mutation.Data

    data class AuthMutations(
        val emailPasswordSignin: EmailPasswordSignin,
    )

    data class EmailPasswordSignin(
        val __typename: String,
        val authResult: AuthResultFragment,
    )

    @Suppress("LeakingThis")
    private var skipped: Boolean = false

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) = CredentialsInputAdapter.write(writer, this, customScalarAdapters, withDefaults)

    override fun adapter(): Adapter<Data> = AuthMutationsAdapter3.obj()

    override fun document(): String = document

    override fun name(): String = "AuthWhenFirebaseFailed"

    override val ignoreErrors: Boolean get() = skipped

    override fun id(): String =
        "01972b39fea846047dd73e29c020db611e65d5b4e26544bf113d215014cf6f12"
}
