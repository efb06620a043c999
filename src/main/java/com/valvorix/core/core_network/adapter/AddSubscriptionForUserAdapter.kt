/*
 * Converts the response object holding the addSubscriptionForUser mutation result between JSON and
 * AddSubscriptionForUserMutation.UsersMutations. fromJson reads fields from an object that is
 * already open, and toJson writes only the name and value without opening or closing braces, so
 * whoever calls either method owns the object boundaries.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.AddSubscriptionForUserMutation

public object AddSubscriptionForUserAdapter : Adapter<AddSubscriptionForUserMutation.UsersMutations> {
    private val FIELD_NAMES = listOf<String>("addSubscriptionForUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddSubscriptionForUserMutation.UsersMutations {
        var addSubscriptionForUser: Boolean? = null

        // The loop ends as soon as selectName returns anything other than 0. The field may be
        // absent or null; either way the result holds null instead of raising an error.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> addSubscriptionForUser = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return AddSubscriptionForUserMutation.UsersMutations(addSubscriptionForUser)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddSubscriptionForUserMutation.UsersMutations) {
        writer.name("addSubscriptionForUser")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.addSubscriptionForUser)
    }
}
