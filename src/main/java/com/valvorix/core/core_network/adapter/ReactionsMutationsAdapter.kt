package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.valvorix.core.core_network.AddReactionsToContentMutation
import java.io.IOException

/**
 * Reads and writes the single reactionsMutations field, delegating its contents to ReactAdapter.
 */
object ReactionsMutationsAdapter : com.apollographql.apollo3.api.a<AddReactionsToContentMutation.Data> {
    private val RESPONSE_NAMES = listOf(
        "reactionsMutations"
    )

    @Throws(IOException::class)
    override fun a(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.n
    ): AddReactionsToContentMutation.Data {
        var _reactionsMutations: AddReactionsToContentMutation.ReactionsMutations? = null
        while (true) {
            // Reads keys until the selector returns a value outside the list; a name that appears
            // twice simply overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _reactionsMutations =
                    com.apollographql.apollo3.api.b.d(ReactAdapter, false, 1, null)
                        .a(reader, customScalarAdapters)

                else -> break
            }
        }
        // A missing non-null field is reported through f.a with the field name rather than
        // returning a partial object.
        return AddReactionsToContentMutation.Data(
            reactionsMutations = _reactionsMutations ?: com.apollographql.apollo3.api.f.a(
                reader, "reactionsMutations"
            )
        )
    }

    override fun b(
        writer: com.apollographql.apollo3.api.json.f,
        customScalarAdapters: com.apollographql.apollo3.api.n,
        value: AddReactionsToContentMutation.Data
    ) {
        writer.name("reactionsMutations")
        com.apollographql.apollo3.api.b.d(ReactAdapter, false, 1, null)
            .b(writer, customScalarAdapters, value.reactionsMutations)
    }
}
