/*
 * Converts a comment's JSON object into a ParentCommentFragment and back, delegating the nested
 * user object to UnionTypeFragmentAdapter. fromJson gathers five named fields, in any order, into
 * nullable locals and then requires all of them before building the result. toJson hands off to
 * write, which emits the fields in list order into an object the caller has already opened.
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
import com.apollographql.apollo3.api.obj

object CommentFragmentAdapter : Adapter<ParentCommentFragment> {
    /**
     * selectName returns a position in this list, and the when branches below key on those
     * positions. Inserting a name shifts every later index.
     */
    private val RESPONSE_NAMES =
        listOf(
            "id",
            "created",
            "isDeleted",
            "user",
            "text",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ParentCommentFragment {
        var id: String? = null
        var created: Any? = null
        var isDeleted: Boolean? = null
        var user: ParentCommentFragment.User? = null
        var text: String? = null
        // Keys may arrive in any order, and each recognised name fills its slot. A repeated key
        // overwrites the earlier value, and any result outside 0..4 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> created = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested user object, so UnionTypeFragmentAdapter reads it
                // from a rewindable copy.
                3 -> user = UnionTypeFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                4 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, so the constructor below never sees a null here; an object holding
        // only {"id":"7"} fails at created.
        if (id == null) {
            missingField(reader, "id")
        }
        if (created == null) {
            missingField(reader, "created")
        }
        if (isDeleted == null) {
            missingField(reader, "isDeleted")
        }
        if (user == null) {
            missingField(reader, "user")
        }
        if (text == null) {
            missingField(reader, "text")
        }
        return ParentCommentFragment(
            id = id,
            created = created!!,
            isDeleted = isDeleted!!,
            user = user,
            text = text,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ParentCommentFragment,
    ) {
        write(writer, customScalarAdapters, value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ParentCommentFragment,
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("created")
        AnyAdapter.toJson(writer, customScalarAdapters, value.created)
        writer.name("isDeleted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
        writer.name("user")
        UnionTypeFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.user)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
