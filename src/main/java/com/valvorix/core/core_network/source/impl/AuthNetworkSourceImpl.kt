/*
 * Signs a user in through four GraphQL mutations sent with the Apollo client: Google, Facebook,
 * Firebase token, and email/password. Each call turns the reply into an OperationResult of
 * TeamIdentity. Every public method follows the same path: it executes the mutation and passes the
 * nested authResult through UserMapper2.toAuthorModel. It then hands the mapped user and only the
 * first GraphQL error to handleAuthResponse. Any exception thrown while executing or mapping is
 * caught and returned as OperationResult.Error rather than rethrown, so callers only inspect the
 * result.
 */
package com.valvorix.core.core_network.source.impl

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Error
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.errors.EmailNotVerifiedException
import com.valvorix.common.common_models.domain.errors.EmptyServerDataException
import com.valvorix.core.core_network.AuthWhenFirebaseFailedMutation
import com.valvorix.core.core_network.FacebookAuthMutation
import com.valvorix.core.core_network.FirebaseAuthMutation
import com.valvorix.core.core_network.GoogleAuthMutation
import com.valvorix.core.core_network.mapper.UserMapper2
import com.valvorix.core.core_network.models.TeamIdentity
import com.valvorix.core.core_network.source.SubscriptionSource

internal class AuthNetworkSourceImpl(
    private val apolloClient: ApolloClient,
    private val userMapper: UserMapper2,
) : SubscriptionSource {

    override suspend fun googleAuth(authToken: String): OperationResult<TeamIdentity> {
        return try {
            val response = apolloClient.mutation(
                mutation = GoogleAuthMutation(authToken),
            ).execute()
            // Any link in the safe-call chain may be null: a missing data, authMutations,
            // googleSignin or authResult passes null to the mapper, and handleAuthResponse then
            // treats a null user as empty server data.
            val user = userMapper.toAuthorModel(
                response.data
                    ?.authMutations
                    ?.googleSignin
                    ?.authResult,
            )
            return handleAuthResponse(user, response.errors?.firstOrNull())
        } catch (e: Exception) {
            OperationResult.Error(exception = e)
        }
    }

    override suspend fun facebookAuth(authToken: String): OperationResult<TeamIdentity> {
        return try {
            val response = apolloClient.mutation(
                mutation = FacebookAuthMutation(authToken),
            ).execute()
            // Same flow as googleAuth, but the user is read from the facebookSignin field of the
            // response.
            val user = userMapper.toAuthorModel(
                response.data
                    ?.authMutations
                    ?.facebookSignin
                    ?.authResult,
            )

            return handleAuthResponse(user, response.errors?.firstOrNull())
        } catch (e: Exception) {
            OperationResult.Error(exception = e)
        }
    }

    /**
     * Same flow as googleAuth, but the credentials go into AuthWhenFirebaseFailedMutation and the
     * user is read from emailPasswordSignin.
     */
    override suspend fun signInWhenFirebaseFailed(email: String, password: String): OperationResult<TeamIdentity> {
        return try {
            val response = apolloClient.mutation(
                mutation =
                    AuthWhenFirebaseFailedMutation(
                        email = email,
                        passsword = password,
                    ),
            ).execute()
            val user = userMapper.toAuthorModel(
                response.data
                    ?.authMutations
                    ?.emailPasswordSignin
                    ?.authResult,
            )
            return handleAuthResponse(user, response.errors?.firstOrNull())
        } catch (e: Exception) {
            OperationResult.Error(exception = e)
        }
    }

    override suspend fun firebaseAuth(idToken: String): OperationResult<TeamIdentity> {
        return try {
            val response = apolloClient.mutation(
                mutation = FirebaseAuthMutation(idToken),
            ).execute()
            val user = userMapper.toAuthorModel(
                response.data
                    ?.authMutations
                    ?.firebaseSignin
                    ?.authResult,
            )
            return handleAuthResponse(user, response.errors?.firstOrNull())
        } catch (e: Exception) {
            OperationResult.Error(exception = e)
        }
    }

    /**
     * Picks the result in a fixed order, so the email-not-verified check wins even when a user was
     * mapped. A null user comes next; otherwise the user is returned. The match is a
     * case-sensitive substring test: "Login failed: email not verified" gives
     * EmailNotVerifiedException, while "Email Not Verified" falls through to the later cases.
     */
    private fun handleAuthResponse(user: TeamIdentity?, response: Error?): OperationResult<TeamIdentity> {
        return when {
            response?.message?.contains("email not verified") == true -> {
                OperationResult.Error(
                    exception = EmailNotVerifiedException(response.message),
                )
            }
            user == null -> {
                // With a null user and no GraphQL error, orEmpty makes the exception message empty
                // rather than null.
                OperationResult.Error(
                    exception = EmptyServerDataException(response?.message.orEmpty()),
                )
            }
            else -> {
                OperationResult.Success(value = user)
            }
        }
    }
}
