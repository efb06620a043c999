/*
 * Serializes the idToken of FirebaseAuthMutation as one string variable. The caller supplies the
 * surrounding JSON object, since only the name and value are written here.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.FirebaseAuthMutation

object IdTokenInputAdapter {
    fun write(
        writer: JsonWriter,
        value: FirebaseAuthMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("idToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.idToken)
    }
}
