/*
 * Converts the FacebookSignin result of FacebookAuthMutation, which combines the __typename field
 * with the fields of AuthResultFragment taken from the same JSON object. fromJson reads
 * __typename, rewinds, and hands the object to NewUserSessionAdapter for the fragment. toJson
 * writes __typename and then lets that adapter add the fragment's fields beside it.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.FacebookAuthMutation
import com.valvorix.core.core_network.fragment.NewUserSessionAdapter
import com.valvorix.core.core_network.fragment.AuthResultFragment

object TypenameFragmentAdapter11 : Adapter<FacebookAuthMutation.FacebookSignin> {

    /**
     * Only __typename is selected here; the fragment's own fields are left for
     * NewUserSessionAdapter to read after the rewind.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FacebookAuthMutation.FacebookSignin {
        var typename: String? = null
        var authResult: AuthResultFragment? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment fields are read from the same object again
        reader.rewind()
        authResult = NewUserSessionAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename still makes missingField throw, even though the fragment has
        // already been parsed by this point.
        return FacebookAuthMutation.FacebookSignin(
            __typename = typename ?: missingField(reader, "__typename"),
            authResult = authResult
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FacebookAuthMutation.FacebookSignin) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        NewUserSessionAdapter.toJson(writer, customScalarAdapters, value.authResult)
    }
}
