/*
 * Reads and writes ReactionsFragment.UserReaction, whose only field is a required ReactionType
 * value.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.type.ReactionType
import com.valvorix.core.core_network.type.adapter.ReactionTypeAdapter as ReactionTypeResponseAdapter

/**
 * The ReactionTypeAdapter from the type package is imported under another name because this object
 * shares its simple name. Without the alias, the calls below would resolve to this object.
 */
object ReactionTypeAdapter : Adapter<ReactionsFragment.UserReaction> {
    private val RESPONSE_NAMES = listOf("reactionType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReactionsFragment.UserReaction {
        var reactionType: ReactionType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> reactionType = ReactionTypeResponseAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the reactionType key never appears, missingField throws instead of returning a
        // UserReaction.
        return ReactionsFragment.UserReaction(reactionType = reactionType ?: missingField(reader, "reactionType"))
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReactionsFragment.UserReaction
    ) {
        writer.name("reactionType")
        ReactionTypeResponseAdapter.toJson(writer, customScalarAdapters, value.reactionType)
    }

}
