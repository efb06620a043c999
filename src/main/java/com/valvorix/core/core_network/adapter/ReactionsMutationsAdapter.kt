/*
 * Turns the response of AddReactionsToContentMutation to and from its Data object, whose one
 * required field, reactionsMutations, is delegated to ReactAdapter through an unbuffered object
 * wrapper.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.valvorix.core.core_network.AddReactionsToContentMutation
import java.io.IOException

object ReactionsMutationsAdapter : com.apollographql.apollo3.api.Adapter<AddReactionsToContentMutation.Data> {
    private val RESPONSE_NAMES = listOf(
        "reactionsMutations"
    )

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): AddReactionsToContentMutation.Data {
        var _reactionsMutations: AddReactionsToContentMutation.ReactionsMutations? = null
        // Keys are matched by position in RESPONSE_NAMES, so index 0 stands for
        // reactionsMutations. Once selectName returns anything else the loop stops, and
        // _reactionsMutations keeps whatever was last read, or null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _reactionsMutations =
                    com.apollographql.apollo3.api.Adapters.obj(ReactAdapter)
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        // A missing non-null field is reported through missingField with the field name rather than
        // returning a partial object.
        return AddReactionsToContentMutation.Data(
            reactionsMutations = _reactionsMutations ?: com.apollographql.apollo3.api.missingField(
                reader, "reactionsMutations"
            )
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: AddReactionsToContentMutation.Data
    ) {
        // Only the name and the nested object are written; the enclosing braces of Data are left
        // to the caller, as in the other adapters here.
        writer.name("reactionsMutations")
        com.apollographql.apollo3.api.Adapters.obj(ReactAdapter)
            .toJson(writer, customScalarAdapters, value.reactionsMutations)
    }
}
