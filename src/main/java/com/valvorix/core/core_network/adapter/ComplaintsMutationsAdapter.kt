/*
 * Reads and writes the top-level data of the complaint mutation. Its only field,
 * complaintsMutations, is an optional nested object that CreateComplaintWrapperAdapter decodes and
 * encodes.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.ComplaintMutation

object ComplaintsMutationsAdapter : Adapter<ComplaintMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("complaintsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintMutation.Data {
        var complaintsMutations: ComplaintMutation.ComplaintsMutations? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() consumes the nested object's braces around CreateComplaintWrapperAdapter's
                // fields, and nullable() turns a JSON null into a Kotlin null.
                0 -> complaintsMutations = CreateComplaintWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // No missingField check is made here, so an absent complaintsMutations key simply leaves
        // the field null.
        return ComplaintMutation.Data(
            complaintsMutations = complaintsMutations
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintMutation.Data) {
        writer.name("complaintsMutations")
        // nullable() writes a null value as JSON null under the key instead of leaving the key
        // out.
        CreateComplaintWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.complaintsMutations)
    }
}
