/*
 * Decodes the EmailPasswordSignin result of the sign-in mutation in two passes over the same JSON
 * object. The first pass picks out __typename, and the second rewinds and lets
 * NewUserSessionAdapter read the fragment fields into authResult. Encoding mirrors this by writing
 * __typename and then the fragment's output into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.AuthWhenFirebaseFailedMutation
import com.valvorix.core.core_network.fragment.NewUserSessionAdapter

object FragmentTypenameAdapter : Adapter<AuthWhenFirebaseFailedMutation.EmailPasswordSignin> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthWhenFirebaseFailedMutation.EmailPasswordSignin {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without rewind the reader would sit past the fields the loop consumed, and
        // NewUserSessionAdapter could not see them.
        reader.rewind()
        val authResult = NewUserSessionAdapter.fromJson(reader, customScalarAdapters)
        return AuthWhenFirebaseFailedMutation.EmailPasswordSignin(
            __typename = __typename ?: missingField(reader, "__typename"),
            authResult = authResult
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthWhenFirebaseFailedMutation.EmailPasswordSignin) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name precedes this call, so the fragment's output is not nested under a key of its
        // own.
        NewUserSessionAdapter.toJson(writer, customScalarAdapters, value.authResult)
    }
}
