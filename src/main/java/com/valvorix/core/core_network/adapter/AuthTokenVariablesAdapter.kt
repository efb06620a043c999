/*
 * Writes the authToken variable of a FacebookAuthMutation through StringAdapter as one name/value
 * pair, into the JSON object the writer currently has open.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.FacebookAuthMutation

object AuthTokenVariablesAdapter 
{
    fun writeVariables(writer: JsonWriter, value: FacebookAuthMutation, customScalarAdapters: CustomScalarAdapters, withDefaults: kotlin.Boolean) 
    {
        writer.name("authToken") 
        StringAdapter.toJson(writer, customScalarAdapters, value.authToken)
    }
}
