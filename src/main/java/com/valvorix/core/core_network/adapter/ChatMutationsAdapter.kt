/*
 * Converts the response of SetChatMessageViewMutation between JSON and its Data object by reading
 * and writing the single top-level field chatMutations, whose inner object is handled by
 * SetLastMessageViewDataAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.valvorix.core.core_network.SetChatMessageViewMutation
import java.io.IOException

object ChatMutationsAdapter :
    com.apollographql.apollo3.api.Adapter<SetChatMessageViewMutation.Data> {
    private val RESPONSE_NAMES = listOf(
        "chatMutations"
    )

    @Throws(IOException::class)
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters
    ): SetChatMessageViewMutation.Data {
        var _chatMutations: SetChatMessageViewMutation.ChatMutations? = null

        // selectName gives the position of the matched name in RESPONSE_NAMES, so 0 means
        // chatMutations, and any other result ends the loop. If the key never appears,
        // _chatMutations stays null and Data is built with null instead of failing.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // chatMutations is nullable, both when read through the nullable wrapper and when
                // passed to Data.
                0 -> _chatMutations =
                    com.apollographql.apollo3.api.Adapters.nullable(
                        com.apollographql.apollo3.api.Adapters.obj(SetLastMessageViewDataAdapter)
                    ).fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        return SetChatMessageViewMutation.Data(
            chatMutations = _chatMutations
        )
    }

    override fun toJson(
        writer: com.apollographql.apollo3.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: SetChatMessageViewMutation.Data
    ) {
        // Only the field name and its value are written here; the surrounding object is opened and
        // closed by whoever calls this adapter.
        writer.name("chatMutations")
        com.apollographql.apollo3.api.Adapters.nullable(
            com.apollographql.apollo3.api.Adapters.obj(
                SetLastMessageViewDataAdapter
            )
        ).toJson(writer, customScalarAdapters, value.chatMutations)
    }
}
