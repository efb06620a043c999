/*
 * Describes a GraphQL query that fetches one user's profile by userId. serializeVariables writes
 * userId, the document selects userQueries.get with that id, and adapter() decodes the reply into
 * Data, UserQueries and Get. Profile fields such as name, bio, location, rating, avatar, roles and
 * subscription state sit in UserProfileFragment. That fragment in turn spreads CountryFragment for
 * the user's country.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.UserIdAdapter
import com.valvorix.core.core_network.adapter.UserQueriesAdapter
import com.valvorix.core.core_network.fragment.UserProfileFragment

public data class ProfileQuery(
    public val userId: String,
) : com.apollographql.apollo3.api.Query<ProfileQuery.Data> {
    // Not part of equals/hashCode and never set here, so c() returns false.
    private var flag: Boolean = false

    override fun serializeVariables(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // UserIdAdapter writes the variable from this instance. userId becomes $userId, which the
        // document puts in the id field of get's input object.
        UserIdAdapter.writeUserId(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> =
        UserQueriesAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override val ignoreErrors: Boolean get() = flag

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    public data class Data(
        public val userQueries: UserQueries,
    ) : com.apollographql.apollo3.api.Operation.Data

    /**
     * get is declared non-null, so unlike the match and season queries this path has no nullable
     * step before the fragment.
     */
    public data class UserQueries(
        public val get: Get,
    )

    public data class Get(
        public val __typename: String,
        public val userProfileFragment: UserProfileFragment,
    )

    public companion object {
        /**
         * CountryFragment requests picture with fixed format and productType arguments, so
         * changing them means editing this text. In UserProfileFragment, the roles selection
         * aliases ID as role.
         */
        public val OPERATION_DOCUMENT: String =
            "query Profile(\$userId: ID!) { userQueries { get(input: { id: \$userId } ) { __typename ...UserProfileFragment } } }  fragment CountryFragment on statCountry { code name picture(format: PNG, productType: VALVORIX) { main } }  fragment UserProfileFragment on User { id name createTime daysRegistered bio location { city country { __typename ...CountryFragment } } rating { position rating } avatar { url } roles { role: ID } hasActiveSubscription }"

        public const val OPERATION_ID: String =
            "d2afa72276d5a0399ad0a669c67b44919ef6ab44b1d61ada4293cf862d536738"

        public const val OPERATION_NAME: String = "Profile"
    }
}
