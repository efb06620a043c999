/*
 * Converts the response data of TemporaryBanUserMutation between JSON and its Data class, whose
 * one field "usersMutations" is optional. TemporaryBanDataAdapter parses the nested object. It is
 * wrapped in obj() for the braces and in nullable() so that a JSON null is accepted.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.TemporaryBanUserMutation

object UsersMutationsAdapter3 : Adapter<TemporaryBanUserMutation.Data> {
    private val RESPONSE_NAMES = listOf("usersMutations")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): TemporaryBanUserMutation.Data {
        var usersMutations: TemporaryBanUserMutation.UsersMutations? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent field and an explicit null both leave usersMutations null. Data is
                // still built, since no missingField check applies.
                0 -> usersMutations = TemporaryBanDataAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return TemporaryBanUserMutation.Data(
            usersMutations
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: TemporaryBanUserMutation.Data
    ) {
        writer.name("usersMutations")
        // When usersMutations is null, the name is still written, followed by a JSON null.
        TemporaryBanDataAdapter.obj().nullable()
            .toJson(writer, customScalarAdapters, value.usersMutations)
    }
}
