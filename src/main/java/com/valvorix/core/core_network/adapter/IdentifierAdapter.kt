/*
 * Reads and writes the object returned by DeleteUserOwnPostMutation.Delete, which carries only a
 * required string id.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.DeleteUserOwnPostMutation

object IdentifierAdapter : Adapter<DeleteUserOwnPostMutation.Delete> {
    private val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserOwnPostMutation.Delete {
        var id: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Keys other than id are not matched, and the loop exits once selectName finds no
                // further listed name.
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // An object without id, such as an empty {}, makes missingField throw instead of returning
        // a Delete with a null id.
        if (id == null) {
            missingField(reader, "id")
        }
        return DeleteUserOwnPostMutation.Delete(
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserOwnPostMutation.Delete) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
