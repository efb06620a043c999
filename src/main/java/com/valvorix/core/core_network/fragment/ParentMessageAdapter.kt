/*
 * Converts MessageFragment.ParentMessage to and from a JSON object with id, text, isDeleted and a
 * nested user. fromJson gathers the four fields in any order, reads the user with
 * UserNameSubscriptionAdapter inside its own object, and requires all four before it builds the
 * value. toJson writes the fields back in list order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.obj

object ParentMessageAdapter : Adapter<MessageFragment.ParentMessage> {

    private val RESPONSE_NAMES: List<String> = listOf("id", "text", "isDeleted", "user") // Список имен полей, по которым разбирается ответ

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MessageFragment.ParentMessage { // кастомная работа с JsonReader
        var id: String? = null
        var text: String? = null
        var isDeleted: Boolean? = null
        var user: MessageFragment.SimpleUser? = null

        // A name repeated in the input overwrites its earlier value, because each hit on index 0
        // to 3 simply reassigns the variable.
        readLoop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // user is required and is not wrapped in nullable(), so a JSON null for it fails
                // at the object start inside obj() rather than at the user check below.
                3 -> user = UserNameSubscriptionAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@readLoop

            }
        }

        // The checks run in field order, and missingField throws at the first gap. An input with
        // neither id nor text therefore reports only id.
        if (id == null) {
            missingField(reader, "id") // проверка заполнения поля
        }

        if (text == null) {
            missingField(reader, "text")
        }

        if (isDeleted == null) {
            missingField(reader, "isDeleted")
        }

        if (user == null) {
            missingField(reader, "user")
        }


        return MessageFragment.ParentMessage(id, text, isDeleted, user)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessageFragment.ParentMessage
    ) { // кастомная работа с JsonWriter
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("isDeleted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
        writer.name("user")
        UserNameSubscriptionAdapter.obj().toJson(writer, customScalarAdapters, value.user)
    }
}
