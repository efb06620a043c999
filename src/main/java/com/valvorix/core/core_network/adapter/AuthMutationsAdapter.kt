/*
 * Reads and writes the Data payload of DeleteAccountMutation as JSON; its only field,
 * authMutations, is handed to DeleteAdapter in both directions.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DeleteAccountMutation

internal object AuthMutationsAdapter : Adapter<DeleteAccountMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountMutation.Data {
        // No presence check follows this loop, so an absent key and a JSON null both give a Data
        // whose authMutations is null.
        var _authMutations: DeleteAccountMutation.AuthMutations? = null

        while (true) {
            // Index 0 matches authMutations in RESPONSE_NAMES; any other result from selectName
            // stops the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _authMutations = DeleteAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteAccountMutation.Data(
            authMutations = _authMutations,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteAccountMutation.Data) {
        writer.name("authMutations")
        DeleteAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.authMutations)
    }

    private val RESPONSE_NAMES = listOf("authMutations")
}
