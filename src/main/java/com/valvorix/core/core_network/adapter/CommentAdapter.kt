/*
 * Converts one comment item of the user-comments query between JSON and GetUserCommentsQuery.Item.
 * fromJson collects each listed key into a local and hands nested objects to other adapters. It
 * then checks the six required fields in a fixed order before building the item. toJson writes all
 * nine keys back in the same order. Only the keys and values are handled here; opening and closing
 * the surrounding JSON object is left to a wrapper such as obj().
 */
package com.valvorix.core.core_network.adapter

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
import com.valvorix.core.core_network.GetUserCommentsQuery

object CommentAdapter : Adapter<GetUserCommentsQuery.Item> {
    /**
     * A name's position in this list is the branch number matched in fromJson, so reordering or
     * inserting names must be mirrored in the when branches.
     */
    private val RESPONSE_NAMES = listOf("id", "created", "isDeleted", "user", "text", "reactions", "parentComment", "news", "post")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserCommentsQuery.Item {
        var _id: String? = null
        var _created: Any? = null
        var _isDeleted: Boolean? = null
        var _user: GetUserCommentsQuery.User? = null
        var _text: String? = null
        var _reactions: GetUserCommentsQuery.Reactions? = null
        var _parentComment: GetUserCommentsQuery.ParentComment? = null
        var _news: GetUserCommentsQuery.News? = null
        var _post: GetUserCommentsQuery.Post? = null
        // selectName returns the list index of the next recognised key, and any other result, such
        // as -1 once no listed key remains, ends the loop. A key repeated in the JSON overwrites
        // the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _created = AnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> _isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the user object before handing it on, so its adapter can
                // rewind and read it again; reactions uses plain obj() with no such buffering.
                3 -> _user = TypenameFragmentAdapter29.obj(true).fromJson(reader, customScalarAdapters)
                4 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> _reactions = LikeCountsAdapter.obj().fromJson(reader, customScalarAdapters)
                // The last three fields accept a JSON null and are not checked below, so an absent
                // or null parentComment, news or post just yields null in the item.
                6 -> _parentComment = CommentAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                7 -> _news = TypenameNewsAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                8 -> _post = PostableAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws, and the checks run in this order, so only the first absent field is
        // reported: with both id and text missing, the error names id.
        return if (_id == null) {
            missingField(reader, "id")
        } else if (_created == null) {
            missingField(reader, "created")
        } else if (_isDeleted == null) {
            missingField(reader, "isDeleted")
        } else if (_user == null) {
            missingField(reader, "user")
        } else if (_text == null) {
            missingField(reader, "text")
        } else if (_reactions == null) {
            missingField(reader, "reactions")
        } else {
            GetUserCommentsQuery.Item(_id, _created, _isDeleted, _user, _text, _reactions, _parentComment, _news, _post)
        }
    }

    /**
     * All nine names are always written, and the three optional ones come out as JSON null when
     * unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserCommentsQuery.Item) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("created")
        AnyAdapter.toJson(writer, customScalarAdapters, value.created)
        writer.name("isDeleted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
        writer.name("user")
        TypenameFragmentAdapter29.obj(true).toJson(writer, customScalarAdapters, value.user)
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, value.text)
        writer.name("reactions")
        LikeCountsAdapter.obj().toJson(writer, customScalarAdapters, value.reactions)
        writer.name("parentComment")
        CommentAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.parentComment)
        writer.name("news")
        TypenameNewsAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.news)
        writer.name("post")
        PostableAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.post)
    }
}
