/*
 * Reads and writes the AuthMutations result of DeleteAccountMutation, a JSON object whose single
 * required field, delete, holds a boolean.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.DeleteAccountMutation

object DeleteAdapter : Adapter<DeleteAccountMutation.AuthMutations> {

    /**
     * selectName answers 0 for delete and -1 when no more names remain, which ends the loop.
     */
    private val RESPONSE_NAMES = listOf("delete")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteAccountMutation.AuthMutations {
        var delete: Boolean? = null
        loop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> delete = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A missing delete key leaves the variable null, so missingField throws rather than
        // defaulting to false.
        return DeleteAccountMutation.AuthMutations(
            delete = delete ?: missingField(reader, "delete")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteAccountMutation.AuthMutations,
    ) {
        writeValue(writer, customScalarAdapters, value)
    }

    /**
     * Emits only the field, not the surrounding braces; callers wrap the adapter with obj() or
     * open the object themselves.
     */
    fun writeValue(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteAccountMutation.AuthMutations,
    ) {
        writer.name("delete")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.delete)
    }
}
