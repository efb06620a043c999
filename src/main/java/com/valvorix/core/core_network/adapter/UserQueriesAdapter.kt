/*
 * Converts ProfileQuery.Data to and from JSON through its one required field, userQueries, whose
 * nested object GetAdapter4 reads and writes. Both methods work inside a JSON object the caller
 * has already opened, and obj() opens and closes the nested one.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.ProfileQuery

internal object UserQueriesAdapter : Adapter<ProfileQuery.Data> {
    private val rootKeys: List<String> = listOf("userQueries")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProfileQuery.Data {
        var userQueries: ProfileQuery.UserQueries? = null
        // Any selectName result other than 0 ends the loop, and a repeated userQueries key
        // overwrites the earlier value.
        loop@ while (true) {
            when (reader.selectName(rootKeys)) {
                0 -> userQueries =
                    GetAdapter4.obj().fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        // A response without userQueries fails through missingField.
        return ProfileQuery.Data(
            userQueries ?: missingField(reader, "userQueries")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value_: ProfileQuery.Data
    ) {
        writer.name("userQueries")
        GetAdapter4.obj().toJson(writer, customScalarAdapters, value_.userQueries)
    }
}
