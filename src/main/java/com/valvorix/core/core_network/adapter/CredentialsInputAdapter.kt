/*
 * Writes the email and passsword values of AuthWhenFirebaseFailedMutation as GraphQL variables,
 * each through StringAdapter, always in that order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.AuthWhenFirebaseFailedMutation

object CredentialsInputAdapter {
    fun write(
        writer: JsonWriter,
        value: AuthWhenFirebaseFailedMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Only name/value pairs are emitted, so the caller must already have opened the enclosing
        // JSON object and must close it afterwards.
        writer.name("email")
        StringAdapter.toJson(writer, customScalarAdapters, value.email)

        writer.name("passsword")
        StringAdapter.toJson(writer, customScalarAdapters, value.passsword)
    }
}
