/*
 * Converts the FirebaseSignin result of FirebaseAuthMutation to and from JSON as a __typename
 * string plus an AuthResultFragment handled by NewUserSessionAdapter. fromJson reads __typename,
 * rewinds to the start of the same object, and hands it to NewUserSessionAdapter. toJson writes
 * __typename and then the fragment's fields into the current object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.FirebaseAuthMutation
import com.valvorix.core.core_network.fragment.AuthResultFragment
import com.valvorix.core.core_network.fragment.NewUserSessionAdapter
import java.io.IOException

internal object TypenameWithFragmentAdapter3 : Adapter<FirebaseAuthMutation.FirebaseSignin> {
    private val responseNames = listOf("__typename")

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FirebaseAuthMutation.FirebaseSignin {
        // Null until __typename is matched. It is checked only when the result is built.
        var _typename: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment fields live in the same JSON object, so read it again from the start
        reader.rewind()
        // Runs after rewind(), so NewUserSessionAdapter sees every field of the object, including
        // those the first loop did not select.
        val authResult: AuthResultFragment = NewUserSessionAdapter.fromJson(reader, customScalarAdapters)
        // The arguments are positional: __typename first, then the fragment. A missing __typename
        // makes missingField throw here, after the fragment has been parsed.
        return FirebaseAuthMutation.FirebaseSignin(
            _typename ?: missingField(reader, "__typename"),
            authResult
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FirebaseAuthMutation.FirebaseSignin
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        NewUserSessionAdapter.toJson(writer, customScalarAdapters, value.authResult)
    }
}
