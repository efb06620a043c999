/*
 * Maps the authentication mutation's facebookSignin object to and from JSON as
 * FacebookAuthMutation.AuthMutations. Both directions hand the nested object to
 * TypenameFragmentAdapter11 wrapped by obj(true). fromJson requires the field to be present.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FacebookAuthMutation

object FacebookSigninAdapter : Adapter<FacebookAuthMutation.AuthMutations> {
    private val RESPONSE_NAMES = listOf("facebookSignin")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FacebookAuthMutation.AuthMutations
    ) {
        writer.name("facebookSignin")
        // obj(true) wraps the nested adapter as an object adapter with buffering turned on.
        // fromJson uses the same wrapping, so both directions treat the nested object alike.
        TypenameFragmentAdapter11.obj(true)
            .toJson(writer, customScalarAdapters, value.facebookSignin)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FacebookAuthMutation.AuthMutations {
        var facebookSignin: FacebookAuthMutation.FacebookSignin? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> facebookSignin = TypenameFragmentAdapter11.obj(true)
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The loop stops at the first name outside RESPONSE_NAMES. If facebookSignin was never
        // seen, missingField throws here instead of building an object with a null sign-in.
        return FacebookAuthMutation.AuthMutations(
            facebookSignin = facebookSignin ?: missingField(reader, "facebookSignin")
        )
    }
}
