/*
 * Describes the EditProfile GraphQL mutation for Apollo. The constructor fields are the operation
 * variables, and serializeVariables passes them to UserProfileInputAdapter for writing. The
 * adapter from UsersMutationsDataAdapter parses the reply into Data. The document nests all five
 * variables into one updateProfile input and asks for the edited user back through
 * UserProfileFragment and CountryFragment, so UpdateProfile follows the shape of those fragments.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.adapter.UserProfileInputAdapter
import com.valvorix.core.core_network.adapter.UsersMutationsDataAdapter
import com.valvorix.core.core_network.fragment.UserProfileFragment

/**
 * Only nickname is required. Each Optional field can be Absent, so the variable is left out, or
 * Present with a value that may itself be null. This matches the nullable variable types in
 * mutationDocument.
 */
data class EditProfileMutation(
    val avatar: Optional<String?>,
    val city: Optional<String?>,
    val countryCode: Optional<String?>,
    val bio: Optional<String?>,
    val nickname: String
) : Mutation<EditProfileMutation.Data> {
    /**
     * Matches the operation name written in mutationDocument.
     */
    override fun name(): String = "EditProfile"

    override fun document(): String = mutationDocument

    override fun adapter(): Adapter<EditProfileMutation.Data> = UsersMutationsDataAdapter.obj()

    override fun id(): String = "1a97ab829aba9a543ee8f30c28a5f25114e471f8733ef237c98d8e58f844296c"

    override val ignoreErrors: Boolean get() = false

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        UserProfileInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    companion object {
        /**
         * The ${'$'} template puts a literal dollar sign into the text, so the GraphQL variable
         * markers are not taken as Kotlin interpolation. The avatar variable is typed URL here
         * while the Kotlin field is a String.
         */
        val mutationDocument: String
            get() = "mutation EditProfile(${'$'}avatar: URL, ${'$'}city: String, ${'$'}countryCode: String, ${'$'}bio: String, ${'$'}nickname: String!) { usersMutations { updateProfile(input: { profile: { avatarUrl: ${'$'}avatar location: { city: ${'$'}city countryCode: ${'$'}countryCode }  bio: ${'$'}bio nickname: ${'$'}nickname }  } ) { __typename ...UserProfileFragment } } }  fragment CountryFragment on statCountry { code name picture(format: PNG, productType: VALVORIX) { main } }  fragment UserProfileFragment on User { id name createTime daysRegistered bio location { city country { __typename ...CountryFragment } } rating { position rating } avatar { url } roles { role: ID } hasActiveSubscription }"
      }

    data class Data(
        val usersMutations: UsersMutations?
    ) : Mutation.Data

    /**
     * __typename is filled because the document selects it just before spreading
     * UserProfileFragment.
     */
    data class UpdateProfile(
        val __typename: String,
        val userProfileFragment: UserProfileFragment
    )

    data class UsersMutations(
        val updateProfile: UpdateProfile?
    )
    data class EditProfileData(
        val usersMutations: UsersMutations?,
    )

}
