/*
 * Converts ReactionMutation.Data, a response holding one required nested object,
 * "reactionsMutations", that ReactAdapter2 reads and writes through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj
import com.valvorix.core.core_network.ReactionMutation

object ReactionsMutationsAdapter2 : Adapter<ReactionMutation.Data> {
    private val RESPONSE_NAMES = listOf("reactionsMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionMutation.Data {
        var _reactionsMutations: ReactionMutation.ReactionsMutations? = null
        while (true) {
            // Index 0 is the only match; the loop ends as soon as selectName returns anything
            // else.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _reactionsMutations = ReactAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField raises an error when the key was not seen, so Data always holds a value for
        // reactionsMutations.
        return ReactionMutation.Data(
            reactionsMutations = _reactionsMutations ?: missingField(reader, "reactionsMutations")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReactionMutation.Data) {
        writer.name("reactionsMutations")
        // The same obj() wrapper is used for writing, so the nested value is emitted as its own
        // JSON object.
        ReactAdapter2.obj().toJson(writer, customScalarAdapters, value.reactionsMutations)
    }
}
