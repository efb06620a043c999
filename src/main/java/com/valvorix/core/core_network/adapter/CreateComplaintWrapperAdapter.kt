/*
 * Converts the complaintsMutations object of ComplaintMutation to and from JSON. Its one required
 * field, createComplaint, is a nested object handled by ComplaintStatusAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.ComplaintMutation.ComplaintsMutations
import com.valvorix.core.core_network.ComplaintMutation.CreateComplaint

object CreateComplaintWrapperAdapter : Adapter<ComplaintsMutations> {
    private val RESPONSE_NAMES = listOf("createComplaint")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ComplaintsMutations {
        var createComplaint: CreateComplaint? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // obj() has no nullable() wrapper here, so createComplaint is read as a non-null
            // nested object.
            createComplaint = ComplaintStatusAdapter.obj().fromJson(reader, customScalarAdapters)
        }

        // If the createComplaint key never appears, missingField throws instead of building a
        // ComplaintsMutations, so a returned value always holds a complaint.
        return ComplaintsMutations(
            createComplaint = createComplaint ?: missingField(reader, "createComplaint")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ComplaintsMutations) {
        writer.name("createComplaint")
        ComplaintStatusAdapter.obj().toJson(writer, customScalarAdapters, value.createComplaint)
    }
}
