/*
 * Writes the authToken of GoogleAuthMutation as a string field named authToken. withDefaultValues
 * is never read, since there is no optional variable to decide on.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.GoogleAuthMutation

object AuthTokenAdapter {
    fun writeAuthToken(writer: JsonWriter, value: GoogleAuthMutation, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("authToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.authToken)
    }
}
