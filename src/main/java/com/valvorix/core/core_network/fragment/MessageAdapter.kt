/*
 * Converts between JSON and ChatMessageFragment for Apollo. fromJson loops over the object's keys,
 * matching each against RESPONSE_NAMES by index and decoding it with a scalar or nested adapter,
 * then builds the fragment. Any required field that was never set fails through missingField.
 * toJson writes the same seven keys in the same order, delegating the nested user and
 * parentMessage objects to their own adapters.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING")
object MessageAdapter : Adapter<ChatMessageFragment> {
    /**
     * Each position is the index that selectName returns and that the when branches below match,
     * so inserting or reordering a name shifts every branch after it.
     */
    private val RESPONSE_NAMES =
        listOf(
            "id",
            "text",
            "createdAt",
            "isDeleted",
            "isRead",
            "user",
            "parentMessage",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ChatMessageFragment {
        // Every field starts null, so a key that never appeared can be told apart from one that
        // was read.
        var id_: String? = null
        var text: String? = null
        var createdAt: Any? = null
        var isDeleted: Boolean? = null
        var isRead: Boolean? = null
        var user: ChatMessageFragment.User? = null
        var parentMessage: MessageFragment.ParentMessage? = null

        // The loop ends as soon as selectName returns an index that no branch handles.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id_ = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                // AnyAdapter decodes createdAt as an untyped value, so its shape is whatever the
                // JSON holds.
                2 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> isRead = BooleanAdapter.fromJson(reader, customScalarAdapters)
                5 -> user = UserAdapter.obj().fromJson(reader, customScalarAdapters)
                // parentMessage is the only field wrapped in nullable(), so an explicit JSON null
                // is accepted here, and it is the only field passed on below without a
                // missingField check.
                6 -> parentMessage =
                    ParentMessageAdapter.obj().nullable().fromJson(
                        reader,
                        customScalarAdapters,
                    )
                else -> break
            }
        }

        // A required field that is still null at this point makes missingField throw instead of
        // returning the fragment. For example, an object without "isRead" fails here even if every
        // other key was read.
        return ChatMessageFragment(
            id = id_ ?: missingField(reader, "id"),
            text = text ?: missingField(reader, "text"),
            createdAt = createdAt ?: missingField(reader, "createdAt"),
            isDeleted = isDeleted ?: missingField(reader, "isDeleted"),
            isRead = isRead ?: missingField(reader, "isRead"),
            user = user ?: missingField(reader, "user"),
            parentMessage = parentMessage,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChatMessageFragment,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("createdAt")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("isDeleted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
        writer.name("isRead")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isRead)
        writer.name("user")
        UserAdapter.obj().toJson(writer, customScalarAdapters, value.user)
        writer.name("parentMessage")
        // Because of nullable(), a null parentMessage is written as a JSON null rather than being
        // rejected.
        ParentMessageAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.parentMessage)
    }
}
