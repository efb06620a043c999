/*
 * Describes one GraphQL sign-in mutation for Apollo. IdTokenInputAdapter writes the idToken
 * property as the only variable, and the server runs the fixed text from getDocument.
 * AuthMutationsWrapperAdapter then reads the reply into the nested Data, AuthMutations and
 * FirebaseSignin classes, ending in an AuthResultFragment. Each instance is a plain value holding
 * just the token.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.adapter.AuthMutationsWrapperAdapter
import com.valvorix.core.core_network.adapter.IdTokenInputAdapter
import com.valvorix.core.core_network.fragment.AuthResultFragment

@Suppress("MaxLineLength", "PackageNaming")
data class FirebaseAuthMutation(
    val idToken: String,
) : com.apollographql.apollo3.api.Mutation<com.valvorix.core.core_network.FirebaseAuthMutation.Data> {
    /**
     * Returns the fixed companion constant rather than computing an id from the document text.
     */
    override fun id(): String = OPERATION_ID

    // Operation document
    override fun document(): String = getDocument()

    // Always false for this operation
    override val ignoreErrors: Boolean get() = false

    // Operation name
    override fun name(): String = OPERATION_NAME

    // Writes the operation variables
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, withDefaultValues: Boolean) = IdTokenInputAdapter.write(
        writer = writer,
        value = this,
        customScalarAdapters = customScalarAdapters,
        withDefaults = withDefaultValues
    )

    /**
     * Response parsing starts here; the false passed to Adapters.obj selects the non-buffered form
     * of the object adapter around AuthMutationsWrapperAdapter.
     */
    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = com.apollographql.apollo3.api.Adapters.obj(
        AuthMutationsWrapperAdapter, false)

  /**
   * authMutations is nullable, so a reply without it still parses; callers must check for null
   * before reaching firebaseSignin, which is itself non-null.
   */
  data class Data(
    val authMutations: AuthMutations?,
  ) : com.apollographql.apollo3.api.Operation.Data

  data class AuthMutations(
    val firebaseSignin: FirebaseSignin,
  )

  data class FirebaseSignin(
    val __typename: String,
    val authResult: AuthResultFragment,
  )

  companion object   {
    const val OPERATION_ID: String = "47829eb4059eb53aa1bf3238577704147ece2e83e3b1a86f310f3f4c54960995"

    const val OPERATION_NAME: String = "FirebaseAuth"

    /**
     * The signin type is fixed to EMAIL_PASSWORD in the text, so only idToken varies; AuthResult
     * spreads UserShortDataFragment, so both fragment strings must stay in the concatenation.
     */
    fun getDocument(): kotlin.String = ("mutation FirebaseAuth(\$idToken: String!) { authMutations { firebaseSignin(idToken: \$idToken, signinType: EMAIL_PASSWORD) { __typename ...AuthResult } } }"+"  fragment UserShortDataFragment on User { id name avatar { url } hasActiveSubscription }"+"  fragment AuthResult on UserSigninResult { newUser session { token user { __typename ...UserShortDataFragment } } }")
  }

}
