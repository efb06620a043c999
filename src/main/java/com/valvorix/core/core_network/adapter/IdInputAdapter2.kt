/*
 * Writes the id argument of PermanentlyBanUserMutation as a single string pair, into a JSON object
 * that the caller has already begun and must end.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.valvorix.core.core_network.PermanentlyBanUserMutation

object IdInputAdapter2 {
    fun write(
        writer: JsonWriter,
        value: PermanentlyBanUserMutation,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
