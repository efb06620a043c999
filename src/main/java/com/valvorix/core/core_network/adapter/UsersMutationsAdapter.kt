/*
 * Converts the Data of AddSubscriptionForUserMutation to and from JSON, where usersMutations is an
 * optional nested object read and written by AddSubscriptionForUserAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.AddSubscriptionForUserMutation.Data
import com.valvorix.core.core_network.AddSubscriptionForUserMutation.UsersMutations

object UsersMutationsAdapter : Adapter<Data> {
    private val FIELD_NAMES = listOf("usersMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var usersMutations: UsersMutations? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // With nullable(), a JSON null gives null, and if the field is absent the variable
                // stays null, so Data may be built with null and no missingField check is made.
                0 -> usersMutations = AddSubscriptionForUserAdapter.obj(
                    false
                ).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Data(usersMutations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.name("usersMutations")
        // A null usersMutations is written as the key with a JSON null value.
        AddSubscriptionForUserAdapter.obj(
            false
        ).nullable().toJson(writer, customScalarAdapters, value.usersMutations)
    }
}
