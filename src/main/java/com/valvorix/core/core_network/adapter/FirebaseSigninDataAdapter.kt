/*
 * Converts the object holding the firebaseSignin result between JSON and
 * FirebaseAuthMutation.AuthMutations. In both directions it hands the nested object to
 * TypenameWithFragmentAdapter3.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.FirebaseAuthMutation

object FirebaseSigninDataAdapter : Adapter<FirebaseAuthMutation.AuthMutations> {

    /**
     * fromJson handles only index 0 in this list; any other result of selectName ends its loop.
     */
    private val responseNames = listOf("firebaseSignin")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): FirebaseAuthMutation.AuthMutations {
        var _firebaseSignin: FirebaseAuthMutation.FirebaseSignin? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // obj(true) buffers the nested object before the inner adapter reads it, so that
                // adapter can go over it more than once.
                0 -> _firebaseSignin =
                    TypenameWithFragmentAdapter3.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If firebaseSignin was never read, the variable stays null and missingField fails the
        // parse instead of building an incomplete object.
        return FirebaseAuthMutation.AuthMutations(
            firebaseSignin = _firebaseSignin ?: missingField(reader, "firebaseSignin")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FirebaseAuthMutation.AuthMutations
    ) {
        writer.name("firebaseSignin")
        TypenameWithFragmentAdapter3.obj(true).toJson(writer, customScalarAdapters, value.firebaseSignin)
    }
}
