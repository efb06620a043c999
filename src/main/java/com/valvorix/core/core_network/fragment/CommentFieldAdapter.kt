/*
 * Parses and writes a comment object with eight fields into `CommentFragment`. `fromJson` collects
 * each field by its index in `RESPONSE_NAMES`, ignores unknown keys, then rejects the object if
 * any required field never appeared. The nested user, parent comment and reactions go through
 * their own sub-adapters in buffered `obj(true)` mode. `toJson` writes the same eight fields in
 * the same order without opening or closing the object itself.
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
import java.io.IOException

/**
 * Adapter for a comment with its user, optional parent comment, reactions and text.
 */
object CommentFieldAdapter : Adapter<CommentFragment> {
    /**
     * Each entry's position is the number returned by `selectName`, so the `when` branches below
     * must keep the same order as this list.
     */
    private val RESPONSE_NAMES = listOf("id", "created", "isDeleted", "isReadByUser", "user", "parentComment", "reactions", "text")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentFragment {
        var id: kotlin.String? = null
        // `created` is read through `AnyAdapter`, so whatever JSON value arrives (string, number,
        // map or list) is stored unconverted.
        var created: kotlin.Any? = null
        var isDeleted: kotlin.Boolean? = null
        var isReadByUser: kotlin.Boolean? = null
        var user: CommentFragment.User? = null
        var parentComment: CommentFragment.ParentComment? = null
        var reactions: CommentFragment.Reactions? = null
        var text: kotlin.String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> created = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isReadByUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // `obj(true)` reads the nested object in buffered mode before handing it to the
                // sub-adapter, as is also done for the parent comment and reactions.
                4 -> user = CommentUserAdapters.obj(true).fromJson(reader, customScalarAdapters)
                // Only `parentComment` is wrapped in `nullable()`, so JSON null here becomes a
                // null parent, while JSON null for user or reactions is not accepted by their
                // adapters.
                5 -> parentComment =
                    CommentParentAdapters.obj(true).nullable().fromJson(reader, customScalarAdapters)
                6 -> reactions = CommentReactionsAdapters.obj(true).fromJson(reader, customScalarAdapters)
                7 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field except parentComment is required; each absent one is reported by name
        // instead of building a CommentFragment with nulls.
        if (id == null) {
            missingField(reader, "id")
        }
        if (created == null) {
            missingField(reader, "created")
        }
        if (isDeleted == null) {
            missingField(reader, "isDeleted")
        }
        if (isReadByUser == null) {
            missingField(reader, "isReadByUser")
        }
        if (user == null) {
            missingField(reader, "user")
        }
        if (reactions == null) {
            missingField(reader, "reactions")
        }
        if (text == null) {
            missingField(reader, "text")
        }
        // `missingField` throws, so every required local is smart-cast to non-null by this point
        // and only `parentComment` can still be null.
        return CommentFragment(
            id = id,
            created = created,
            isDeleted = isDeleted,
            isReadByUser = isReadByUser,
            user = user,
            parentComment = parentComment,
            reactions = reactions,
            text = text
        )
    }

    /**
     * `parentComment` is always written, as JSON null when absent, so the output always carries
     * all eight keys in `RESPONSE_NAMES` order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentFragment) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("created")
        AnyAdapter.toJson(writer, customScalarAdapters, value.created)

        writer.name("isDeleted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)

        writer.name("isReadByUser")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isReadByUser)

        writer.name("user")
        CommentUserAdapters.obj(true).toJson(writer, customScalarAdapters, value.user)

        writer.name("parentComment")
        CommentParentAdapters.obj(true).nullable().toJson(writer, customScalarAdapters, value.parentComment)

        writer.name("reactions")
        CommentReactionsAdapters.obj(true).toJson(writer, customScalarAdapters, value.reactions)

        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
}
