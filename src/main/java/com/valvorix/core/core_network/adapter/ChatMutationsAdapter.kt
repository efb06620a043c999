package com.valvorix.core.core_network.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.valvorix.core.core_network.SetChatMessageViewMutation
import java.io.IOException

/**
 * Field name and inner adapter must stay identical between a and b so responses round-trip.
 */
object ChatMutationsAdapter :
    com.apollographql.apollo3.api.a<SetChatMessageViewMutation.Data> {
    private val RESPONSE_NAMES = listOf(
        "chatMutations"
    )

    @Throws(IOException::class)
    override fun a(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.n
    ): SetChatMessageViewMutation.Data {
        var _chatMutations: SetChatMessageViewMutation.ChatMutations? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // chatMutations is nullable, both when read through the b.b wrapper and when
                // passed to Data.
                0 -> _chatMutations =
                    com.apollographql.apollo3.api.b.b(
                        com.apollographql.apollo3.api.b.d(SetLastMessageViewDataAdapter, false, 1, null)
                    ).a(reader, customScalarAdapters)

                else -> break
            }
        }

        // Unlike the required-field adapters, absence is not reported; Data receives null.
        return SetChatMessageViewMutation.Data(
            chatMutations = _chatMutations
        )
    }

    override fun b(
        writer: com.apollographql.apollo3.api.json.f,
        customScalarAdapters: com.apollographql.apollo3.api.n,
        value: SetChatMessageViewMutation.Data
    ) {
        writer.name("chatMutations")
        com.apollographql.apollo3.api.b.b(
            com.apollographql.apollo3.api.b.d(
                SetLastMessageViewDataAdapter, false, 1, null
            )
        ).b(writer, customScalarAdapters, value.chatMutations)
    }
}
