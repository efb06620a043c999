/*
 * Reads and writes the "delete" field of DeleteUserPostMutation.PostMutations. Its nested object
 * goes to IdAdapter through obj() and nullable(), so the field may also be a JSON null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DeleteUserPostMutation
import com.valvorix.core.core_network.GetMatchSeasonQuery

object DeleteAdapter4 : Adapter<DeleteUserPostMutation.PostMutations> {
    private val RESPONSE_NAMES = listOf("delete")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteUserPostMutation.PostMutations {
        var _delete: GetMatchSeasonQuery.MatchSeasonSeason? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into null before the object reader would see it.
                0 -> _delete = IdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no missingField check here, so an absent "delete" key and an explicit null both
        // leave delete as null.
        return DeleteUserPostMutation.PostMutations(
            delete = _delete
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteUserPostMutation.PostMutations) {
        writer.name("delete")
        // A null delete is written as a JSON null under the "delete" name.
        IdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.delete)
    }
}
