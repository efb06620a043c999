package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.valvorix.core.core_network.SetChatMessageViewMutation

/**
 * Reads and writes SetChatMessageViewMutation.ChatMutations, whose single required Boolean
 * setLastMessageView is handled directly by BooleanAdapter. No obj() wrapper is used because the
 * value is a scalar, not an object.
 */
object SetLastMessageViewDataAdapter : Adapter<SetChatMessageViewMutation.ChatMutations> {
    private val RESPONSE_NAMES = listOf("setLastMessageView")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetChatMessageViewMutation.ChatMutations {
        // A nullable Boolean, so the null before any read tells "not seen yet" apart from a real
        // false.
        var _setLastMessageView: kotlin.Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _setLastMessageView = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The elvis check tests only for null, so a received false is kept; only a missing key
        // reaches missingField, which throws.
        return SetChatMessageViewMutation.ChatMutations(
            setLastMessageView = _setLastMessageView ?: missingField(reader, "setLastMessageView")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetChatMessageViewMutation.ChatMutations) {
        writer.name("setLastMessageView")
        // Writes the stored Boolean as is, under the same key that fromJson expects.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.setLastMessageView)
    }
}
