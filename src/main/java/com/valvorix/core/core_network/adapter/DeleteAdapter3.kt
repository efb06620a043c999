/*
 * Converts DeleteUserOwnPostMutation.PostMutations to and from JSON through its single field,
 * delete, whose nested object IdentifierAdapter reads and writes. The field is nullable, so a
 * missing key and a JSON null both yield a PostMutations whose delete is null. Neither case raises
 * a missing-field error.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.DeleteUserOwnPostMutation

object DeleteAdapter3 : Adapter<DeleteUserOwnPostMutation.PostMutations> {
    private val rootKeys: List<String> = listOf("delete")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeleteUserOwnPostMutation.PostMutations {
        var delete: DeleteUserOwnPostMutation.Delete? = null
        // Any selectName result other than 0 ends the loop, and a repeated delete key overwrites
        // the earlier value.
        loop@ while (true) {
            when (reader.selectName(rootKeys)) {
                0 -> delete =
                    IdentifierAdapter.obj()
                        .nullable()
                        .fromJson(reader, customScalarAdapters)

                else -> break@loop
            }
        }
        return DeleteUserOwnPostMutation.PostMutations(
            delete = delete
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value_: DeleteUserOwnPostMutation.PostMutations
    ) {
        // A null delete is written as an explicit JSON null rather than being left out.
        writer.name("delete")
        IdentifierAdapter.obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value_.delete)
    }
}
