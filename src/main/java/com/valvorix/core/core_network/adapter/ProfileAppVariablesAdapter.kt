/*
 * Writes the profileId and appId variables of AddSubscriptionForUserMutation as two string
 * name/value pairs, profileId first, into the JSON object the writer currently has open; both are
 * written on every call.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.AddSubscriptionForUserMutation

object ProfileAppVariablesAdapter 
{
    fun writeVariables(writer: JsonWriter, value: AddSubscriptionForUserMutation, customScalarAdapters: CustomScalarAdapters, withDefaults: kotlin.Boolean) 
    {
        writer.name("profileId") 
        StringAdapter.toJson(writer, customScalarAdapters, value.profileId)
        writer.name("appId") 
        StringAdapter.toJson(writer, customScalarAdapters, value.appId)
    }
}
