/*
 * Converts a player object to StatPlayerFragment and back. fromJson reads six keys by index into
 * nullable locals. It then requires id, the three name strings and avatar through missingField,
 * which leaves tag as the only optional field. toJson writes the same six keys in list order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.missingField
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PersonFragmentAdapter3 : Adapter<StatPlayerFragment> {
    /**
     * The when branches in fromJson use these positions, for example 4 for avatar and 5 for tag,
     * so keep the list and the branches in step when editing.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "firstName", "lastName", "avatar", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatPlayerFragment {
        var id: String? = null
        var name: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var avatar: StatPlayerFragment.Avatar? = null
        var tag: StatPlayerFragment.Tag? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                // avatar is wrapped in obj() without nullable(), so its value must be an object.
                // tag is also wrapped in nullable(), so JSON null gives a null tag.
                4 -> avatar = MainFragmentAdapter2.obj().fromJson(reader, customScalarAdapters)
                5 -> tag = TagWithTitleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Example: an object with id, name, firstName, lastName and avatar but no tag builds with
        // tag null; leaving out lastName makes missingField throw, naming "lastName".
        return StatPlayerFragment(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name"),
            firstName = firstName ?: missingField(reader, "firstName"),
            lastName = lastName ?: missingField(reader, "lastName"),
            avatar = avatar ?: missingField(reader, "avatar"),
            tag = tag,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StatPlayerFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("avatar")
        MainFragmentAdapter2.obj().toJson(writer, customScalarAdapters, value.avatar)
        writer.name("tag")
        // A null tag is written as JSON null, so the tag key is always present in the output.
        TagWithTitleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
}
