/*
 * Converts the authMutations object of AuthWhenFirebaseFailedMutation to and from JSON. Its
 * required field, emailPasswordSignin, is read and written through FragmentTypenameAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.AuthWhenFirebaseFailedMutation.AuthMutations
import com.valvorix.core.core_network.AuthWhenFirebaseFailedMutation.EmailPasswordSignin

object EmailPasswordSigninWrapperAdapter : Adapter<AuthMutations> {
    private val RESPONSE_NAMES = listOf("emailPasswordSignin")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AuthMutations {
        var emailPasswordSignin: EmailPasswordSignin? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // obj(true) buffers the nested object before FragmentTypenameAdapter reads it, and the
            // buffered form lets a nested adapter rewind within that object.
            emailPasswordSignin = FragmentTypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }

        // A missing emailPasswordSignin key makes missingField throw rather than return a partial
        // result.
        return AuthMutations(
            emailPasswordSignin = emailPasswordSignin ?: missingField(reader, "emailPasswordSignin")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AuthMutations) {
        writer.name("emailPasswordSignin")
        FragmentTypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.emailPasswordSignin)
    }
}
