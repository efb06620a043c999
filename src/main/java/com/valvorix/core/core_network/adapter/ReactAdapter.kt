/*
 * Reads and writes the ReactionsMutations object of AddReactionsToContentMutation, whose one
 * required react field is a nested object handled by ObjectIdAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.AddReactionsToContentMutation

internal object ReactAdapter : Adapter<AddReactionsToContentMutation.ReactionsMutations> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionsToContentMutation.ReactionsMutations {
        var _react: AddReactionsToContentMutation.React? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() here takes no buffering flag, so the nested object is streamed to
                // ObjectIdAdapter instead of being buffered first.
                0 -> _react = ObjectIdAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // react is required: if the key never appears, missingField throws, so callers always get
        // a non-null React.
        if (_react == null) {
            missingField(reader, "react")
        }

        return AddReactionsToContentMutation.ReactionsMutations(
            react = _react,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionsToContentMutation.ReactionsMutations) {
        writer.name("react")
        ObjectIdAdapter.obj().toJson(writer, customScalarAdapters, value.react)
    }

    private val RESPONSE_NAMES = listOf("react")
}
