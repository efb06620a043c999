/*
 * Writes the delete-user-post mutation's variables into an object the caller has already opened:
 * only the id, as a string name and value pair.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.DeleteUserPostMutation

object IdInputAdapter9 {
    fun writeId(
        writer: JsonWriter,
        value: DeleteUserPostMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
